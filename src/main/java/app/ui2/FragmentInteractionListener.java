package app.ui2;

/**
 * Marks an activity that hosts the app's list fragments (server list, settings, credits); the
 * fragments check for it when attached.
 */
public interface FragmentInteractionListener {
}
