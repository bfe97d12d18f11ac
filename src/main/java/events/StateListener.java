package events;

/**
 * A listener of a playback-state change of the VLC status controller (state, playlist, volume,
 * connection). It sits in the same observer lists as the other event handlers.
 */
public interface StateListener extends EventHandler {
    void onStateChanged();

    @Override
    default void onAction() {
        onStateChanged();
    }
}
