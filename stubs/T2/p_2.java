/* Stand-in for the Play Services / Play Core Task under the name the app's code uses: a small real task. */
package T2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class p_2 {
    /** Called once the task completes, whatever the outcome. */
    public interface CompleteListener {
        void onComplete(p_2 task);
    }

    private final Object lock = new Object();
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static p_2 forResult(Object result) {
        p_2 task = new p_2();
        task.setResult(result);
        return task;
    }

    public static p_2 forException(Exception exception) {
        p_2 task = new p_2();
        task.setException(exception);
        return task;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public boolean setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        flush();
        return true;
    }

    /** Adds a completion listener run on the main thread. */
    public p_2 b(Object listener) {
        return c(j_2.a, listener);
    }

    /** Adds a completion listener run on the given executor. */
    public p_2 c(Executor executor, Object listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(new Object[]{executor, listener});
            }
        }
        if (now) {
            dispatch(executor, listener);
        }
        return this;
    }

    /** Adds a listener; the same as c. */
    public p_2 d(Executor executor, Object listener) {
        return c(executor, listener);
    }

    /** Adds a listener; the same as c. */
    public p_2 e(Executor executor, Object listener) {
        return c(executor, listener);
    }

    /** Continuations are not run by this stand-in; the returned task is this one. */
    public p_2 f(Executor executor, Object continuation) {
        return this;
    }

    private void flush() {
        List<Object[]> pending;
        synchronized (lock) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            dispatch((Executor) entry[0], entry[1]);
        }
    }

    private void dispatch(Executor executor, final Object listener) {
        if (!(listener instanceof CompleteListener)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ((CompleteListener) listener).onComplete(p_2.this);
            }
        });
    }

    /** Runs tasks on the main thread. */
    static final class MainExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
