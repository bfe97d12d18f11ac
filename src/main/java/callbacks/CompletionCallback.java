package callbacks;

import events.EventHandler;

/**
 * Told when a step of the manual connect panel (ConnectionPanel) has finished; it sits in the
 * same observer lists as the other event handlers.
 */
public interface CompletionCallback extends EventHandler {
    void onComplete();

    @Override
    default void onAction() {
        onComplete();
    }
}
