package app.observers;

import java.util.ArrayList;

import events.EventHandler;

/**
 * The handlers waiting for one event (a dialog button, a connection step); notifying calls each
 * handler's onAction in the order they were added.
 */
public class ObserverList extends ArrayList<EventHandler> {
    /** The crash-report key map's role: its AtomicMarkableReference to the current keys. */
    public Object reference;

    public ObserverList(int capacity) {
        super(capacity);
    }

    public void addObserver(EventHandler handler) {
        add(handler);
    }

    public void removeObserver(EventHandler handler) {
        remove(handler);
    }

    /** Tells every handler; a copy is walked so a handler may add or remove handlers. */
    public void notifyObservers() {
        for (EventHandler handler : new ArrayList<>(this)) {
            handler.onAction();
        }
    }

    public void notifyListeners() {
        notifyObservers();
    }

    /** Tells the handlers of the requests queued so far (notifyObservers). */
    public void flush() {
        notifyObservers();
    }

    public void addListener(EventHandler handler) {
        add(handler);
    }

    public void removeListener(EventHandler handler) {
        remove(handler);
    }

    public void dispatch() {
        notifyObservers();
    }

    public void release() {
        notifyObservers();
    }
}
