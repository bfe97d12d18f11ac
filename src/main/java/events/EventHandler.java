package events;

/**
 * A handler of one event (a connection step, a dialog button, a discovery result), kept in an
 * ObserverList and called when the event happens.
 */
public interface EventHandler {
    void onAction();
}
