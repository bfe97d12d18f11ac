/*
 * Each listener callback bumps its own counter under lock and then calls checkCompletion. That
 * method settles task once successes, failures and cancels add up to exactly taskCount. A failure
 * outranks a cancel, and a cancel outranks success.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

/** Completes a task once a fixed number of underlying tasks have finished. */
public final class TaskCounter implements SuccessListener, FailureListener, CancelListener {
    public final Object lock = new Object();
    public final int taskCount;
    public final Task task;
    /**
     * Holds only the most recent exception; earlier ones are overwritten.
     */
    public Exception failure;
    public int successCount = 0;
    public int failureCount = 0;
    public int cancelCount = 0;
    public boolean cancelled;
    

    public TaskCounter(int taskCount, Task task) {
        this.taskCount = taskCount;
        this.task = task;
    }

    @Override
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            ++this.failureCount;
            this.failure = exc;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            checkCompletion();
        }
    }

    /**
     * Must run with lock held, as every caller here does. Example: taskCount 3 with one success,
     * one failure and one cancel yields an ExecutionException "1 out of 3 underlying tasks
     * failed". Extra callbacks push the sum past taskCount, after which the equality never holds
     * again.
     */
    public final void checkCompletion() {
        int successes = this.successCount;
        int failures = this.failureCount;
        int cancels = this.cancelCount;
        int total = this.taskCount;
        if (successes + failures + cancels == total) {
            if (this.failure != null) {
                String message = failures + " out of " + total + " underlying tasks failed";
                this.task.setException(new ExecutionException(message, this.failure));
            } else if (this.cancelled) {
                this.task.trySetCanceled();
            } else {
                this.task.setResult(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            ++this.successCount;
            checkCompletion();
        }
    }
}
