/*
 * Delivers one task outcome to one listener through an executor. The kind fixed by the constructor
 * picks the target: 0 a cancel listener, 1 a completion listener, 2 a failure listener, 3 a
 * success listener, and 4 a Task paired with a SettingsContinuation. For kinds 0 to 3, cancel
 * clears target under lock, and addOnCompleteListener reads target under the same lock before
 * posting, so a registration cancelled beforehand posts nothing.
 */
package app.tasks2;

import app.runnable.TaskRunnable;

import app.tasks.MultiTaskRunnable;

import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.play_billing.S_2;

import java.util.concurrent.Executor;

/** Dispatches a task's outcome to one registered listener; {@code kind} selects the listener type. */
public final class ListenerRegistration implements CancellableListener, SuccessListener, FailureListener, CancelListener {
    public final Executor executor;
    public final Object lock;
    public Object target;
    public final int kind;

    public ListenerRegistration(Executor executor, CancelListener cancelListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = cancelListener;
    }

    /**
     * target is a Task only in the kind-4 form, so onFailure, onSuccess and onCanceled apply to
     * that form alone.
     */
    @Override
    public void onFailure(Exception exc) {
        ((Task) this.target).setException(exc);
    }

    @Override
    public void onCanceled() {
        ((Task) this.target).trySetCanceled();
    }

    /**
     * Kinds 0 to 3 drop their listener, after which later completions are ignored; kind 4 throws.
     */
    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
            case 1:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
            case 2:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
            case 3:
                synchronized (this.lock) {
                    this.target = null;
                }
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void addOnCompleteListener(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 reacts only to cancelled tasks. The check below releases lock before
                // execute, so the runnable reads target again under lock, and a cancel that lands
                // between posting and running still suppresses onCanceled.
                if (!task.canceled) {
                    return;
                }
                synchronized (this.lock) {
                    if ((CancelListener) this.target == null) {
                        return;
                    }
                }
                this.executor.execute(() -> {
                    CancelListener listener;
                    synchronized (this.lock) {
                        listener = (CancelListener) this.target;
                    }
                    if (listener != null) {
                        listener.onCanceled();
                    }
                });
                return;
            case 1:
                // Kind 1 posts for every outcome: success, failure or cancel.
                synchronized (this.lock) {
                    if ((CompletionListener) this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new VD(this, task));
                return;
            case 2:
                // Kind 2 fires only on failure, meaning the task is neither successful nor
                // cancelled.
                if (!task.isSuccessful() && !task.canceled) {
                    synchronized (this.lock) {
                        if ((FailureListener) this.target == null) {
                            return;
                        }
                    }
                    this.executor.execute(new S_2(this, task));
                }
                return;
            case 3:
                if (!task.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                    if ((SuccessListener) this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new MultiTaskRunnable(this, task));
                return;
            default:
                // Kind 4 posts with no target or outcome check; the byte argument picks a
                // different VD constructor from the one kind 1 uses.
                VD vd = new VD(this, task, (byte) 0);
                this.executor.execute(vd);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((Task) this.target).setResult(obj);
    }

    public ListenerRegistration(Executor executor, CompletionListener completionListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = completionListener;
    }

    public ListenerRegistration(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = failureListener;
    }

    public ListenerRegistration(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = successListener;
    }

    /**
     * Here lock holds the continuation instead of a fresh monitor, and no kind-4 path synchronizes
     * on it.
     */
    public ListenerRegistration(Executor executor, SettingsContinuation continuation, Task task) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = task;
    }
}
