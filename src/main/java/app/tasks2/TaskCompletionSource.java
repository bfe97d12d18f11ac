/*
 * Owns one Task and acts as its write side: results, exceptions and cancellation are set here,
 * while readers attach to task.
 */
package app.tasks2;

import app.purchase.Checks;

import executors.InlineExecutor;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    // Cancels this source's task once the given token's task succeeds.
    public TaskCompletionSource(TypedWrapper typedWrapper) {
        TypedWrapper cancelWrapper = new TypedWrapper(this);
        typedWrapper.getClass();
        // forwarder wraps cancelWrapper, which wraps this source, so its onSuccess reaches
        // this.task and calls trySetCanceled. The token's value must be a Task, such as the one a
        // kind-2 TypedWrapper creates.
        TypedWrapper forwarder = new TypedWrapper(typedWrapper, cancelWrapper);
        InlineExecutor executor = TaskExecutors.inlineExecutor;
        Task token = (Task) typedWrapper.value;
        token.addOnSuccessListener(executor, forwarder);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final void setException(Exception e) {
        Task target = this.task;
        target.getClass();
        Checks.requireNonNull("Exception must not be null", e);
        synchronized (target.lock) {
            // Only the first terminal call wins; a later setException returns here without
            // flushing listeners again.
            if (target.complete) {
                return;
            }
            target.complete = true;
            target.exception = e;
        }
        // The flush runs after the lock is released, so listeners never run while target.lock is
        // held.
        target.listenerQueue.flush(target);
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }
}
