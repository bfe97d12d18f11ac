/* Stand-in for the Play services Tasks Task under the name the app's code uses. */
package app.tasks2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class Task extends PendingTask {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    /**
     * getResult returns the stored field with no checks in this stub, unlike the Play services
     * Task, which throws IllegalStateException while the task is incomplete,
     * RuntimeExecutionException when it failed and CancellationException when it was canceled.
     */
    public final Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
        }
        this.listenerQueue.flush(this);
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    /**
     * A null exception is accepted here, so the task then counts as successful; the Play services
     * Task throws NullPointerException for a null exception.
     */
    public final void setException(Exception e) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = e;
        }
        this.listenerQueue.flush(this);
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public final Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        flushIfComplete();
        return this;
    }

    public final Task addOnFailureListener(Executor executor, FailureListener listener) {
        this.listenerQueue.add(new ListenerRegistration(executor, listener));
        flushIfComplete();
        return this;
    }

    public final Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        this.listenerQueue.add(new ContinuationRunner(executor, continuation, next, 0));
        flushIfComplete();
        return next;
    }

    private void flushIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }

    /* The listeners waiting for completion; flush hands the finished task to each once. */
    public static final class ListenerQueue {
        private final ArrayList pending = new ArrayList();

        public final void add(CancellableListener listener) {
            synchronized (this.pending) {
                this.pending.add(listener);
            }
        }

        public final void flush(Task task) {
            ArrayList ready;
            synchronized (this.pending) {
                ready = new ArrayList(this.pending);
                this.pending.clear();
            }
            for (Object listener : ready) {
                ((CancellableListener) listener).addOnCompleteListener(task);
            }
        }
    }
}
