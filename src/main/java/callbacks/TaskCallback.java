package callbacks;

import events.EventHandler;

/**
 * A list's observer of its data source (browse folder, playlist): run() is called when the data
 * changed, and it sits in the same observer lists as the other event handlers.
 */
public interface TaskCallback extends EventHandler {
    void run();

    @Override
    default void onAction() {
        run();
    }
}
