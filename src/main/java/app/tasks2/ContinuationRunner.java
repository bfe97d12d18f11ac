/*
 * Forwards an outcome onto the held task. onSuccess, onFailure and onCanceled copy a result, an
 * exception or a cancellation onto it. addOnCompleteListener posts a runnable carrying this runner
 * and the completed task to executor, using S_2 for kind 0 and MultiTaskRunnable for any other
 * kind. cancel throws for every kind, so an instance must not be handed to code that cancels its
 * listeners.
 */
package app.tasks2;

import app.tasks.MultiTaskRunnable;

import com.google.android.gms.internal.play_billing.S_2;

import java.util.concurrent.Executor;

public final class ContinuationRunner implements CancellableListener, SuccessListener, FailureListener, CancelListener {
    public final int kind;
    public final Executor executor;
    public final Continuation continuation;
    public final Task task;

    public ContinuationRunner(Executor executor, Continuation continuation, Task task, int n) {
        this.kind = n;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onFailure(Exception exc) {
        task.setException(exc);
    }
    @Override
    public void onCanceled() { task.trySetCanceled(); }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void addOnCompleteListener(Task completed) {
        // The posted runnable runs whenever executor schedules it, so this method can return
        // before any continuation work happens.
        switch (this.kind) {
            case 0:
                S_2 runnable = new S_2(this, completed);
                this.executor.execute(runnable);
                return;
            default:
                MultiTaskRunnable multiRunnable = new MultiTaskRunnable(this, completed);
                this.executor.execute(multiRunnable);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        task.setResult(obj);
    }
}
