package listeners;

/**
 * The screen that follows the VLC playback controller (kept in the controller's callback field
 * while the remote screen is shown).
 */
public interface RemoteListener {
}
