package app.work;

import android.util.Log;

/**
 * A UI-thread step posted by a connection callback without a screen to act on (kind 4: the manual
 * connect panel finished, kind 5: the server list's connect attempt failed); it only records the
 * step, the screens update themselves from their own callbacks.
 */
public final class Task implements Runnable {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Task", "UI step " + kind);
    }
}
