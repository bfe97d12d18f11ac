package app.events;

import events.EventHandler;

/**
 * Told when a connection step of the server list has finished (possibly off the UI thread); it
 * sits in the same observer lists as the other event handlers.
 */
public interface UiNotifier extends EventHandler {
    void notifyUi();

    @Override
    default void onAction() {
        notifyUi();
    }
}
