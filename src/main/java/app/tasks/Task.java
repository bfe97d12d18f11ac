package app.tasks;

import android.util.Log;

/**
 * Int-keyed runnables posted without a target: kind 1 follows a subtitle sent to VLC one second
 * later, kinds 2 and 3 follow the gesture screen's command and seek replies, kind 4 the manual
 * connect panel finishing, kind 5 the server list's failed connect attempt. Having no target, they
 * only log; the screens and the status poller pick up what changed.
 */
public final class Task implements Runnable {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Task", "done " + kind);
    }
}
