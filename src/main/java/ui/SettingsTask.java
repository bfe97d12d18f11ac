package ui;

/**
 * Work posted from a settings preference listener (ActionRunnable kind 19 stops host discovery
 * after the auto-connect setting changes). owner is the listener that posted it; its fragment is
 * the settings fragment.
 */
public final class SettingsTask {
    public final Owner owner;

    public SettingsTask(Owner owner) {
        this.owner = owner;
    }

    /** The posting listener, as far as the task reads it. */
    public static class Owner {
        public final Object fragment;

        public Owner(Object fragment) {
            this.fragment = fragment;
        }
    }
}
