package app.runnable;

import app.tasks2.Continuation;
import app.tasks2.Task;

/**
 * Holds one object for a listener role chosen by kind. Kind 23 keeps the text-input
 * ConnectionCheck that the backspace key reports to (read through view); kind 16 chains the crash
 * reporter's handling task onto its worker.
 */
public final class ArgListener implements Continuation {
    public final int kind;
    public final Object view;

    public ArgListener(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object continueWith(Task task) {
        return null;
    }
}
