/* Stand-in for the Play services Tasks main-thread executor under the name the app's code uses. */
package connector;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Dispatcher implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
