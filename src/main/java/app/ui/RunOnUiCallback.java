/*
 * Moves completion work onto the UI thread. Each mode posts a different runnable through the
 * panel's activity: an ActionRunnable with a code from 5 to 8 that carries this callback, or a
 * Task with code 4. The panel's context must be an Activity for the cast to succeed.
 */
package app.ui;

import velnetec.android.vlcmobileremote.model.ActionRunnable;

import android.app.Activity;

import callbacks.CompletionCallback;
import app.tasks.Task;

public final class RunOnUiCallback implements CompletionCallback {
    public final int mode;
    public final ConnectionPanel owner;

    public RunOnUiCallback(ConnectionPanel demoFragment, int i) {
        this.mode = i;
        this.owner = demoFragment;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0:
                ((Activity) this.owner.context).runOnUiThread(new ActionRunnable(5, this));
                break;
            case 1:
                ((Activity) this.owner.context).runOnUiThread(new ActionRunnable(6, this));
                break;
            case 2:
                ((Activity) this.owner.context).runOnUiThread(new ActionRunnable(7, this));
                break;
            case 3:
                ((Activity) this.owner.context).runOnUiThread(new Task(4));
                break;
            default:
                ((Activity) this.owner.context).runOnUiThread(new ActionRunnable(8, this));
        }
    }
}
