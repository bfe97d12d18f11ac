/* Stand-in for the GMS Tasks Task API under the name the app's code uses; app.tasks2.Task implements it. */
package app.tasks2;

import java.util.concurrent.Executor;

public abstract class PendingTask {
    public abstract boolean isComplete();
    public abstract Object getResult();
    public abstract void setException(Exception e);
    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);
    public abstract Task addOnFailureListener(Executor executor, FailureListener listener);
    public PendingTask addSuccessCallback(Executor executor, SuccessListener listener) { return addOnSuccessListener(executor, listener); }
    public PendingTask addFailureCallback(Executor executor, FailureListener listener) { return addOnFailureListener(executor, listener); }
    // Runs the listener when the task is canceled (or at once if it already is).
    public PendingTask addCancelCallback(final Executor executor, final CancelListener listener) {
        Task task = (Task) this;
        task.listenerQueue.add(new CancellableListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void addOnCompleteListener(Task completed) {
                if (completed.canceled) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCanceled();
                        }
                    });
                }
            }
        });
        if (isComplete()) {
            task.listenerQueue.flush(task);
        }
        return this;
    }
}
