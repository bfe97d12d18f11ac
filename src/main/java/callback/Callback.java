package callback;

import events.EventHandler;

/**
 * A listener of the status controller's events (a status tick, the polling given up), as the
 * status service's ServiceStopper implements it: kept in the controller's observer lists, which
 * call onAction.
 */
public interface Callback extends EventHandler {
    void run();

    @Override
    default void onAction() {
        run();
    }
}
