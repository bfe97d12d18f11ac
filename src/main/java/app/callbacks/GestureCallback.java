/*
 * Runs a gesture by posting a runnable to the gesture activity's UI thread, chosen by kind. Kinds
 * 0 and 1 post Task 2 and Task 3. Kind 2 posts ActionRunnable 3, and any other kind posts
 * ActionRunnable 4; both receive this callback.
 */
package app.callbacks;

import app.gestures.GestureAction;
import app.tasks.Task;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.model.ActionRunnable;

public final class GestureCallback implements GestureAction {

    public final int kind;
    public final GestureControlActivity activity;

    public GestureCallback(GestureControlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGesture() {
        switch (kind) {
            case 0:
                // Any exception thrown while posting is swallowed, so the gesture is dropped with
                // no error shown.
                try {
                    activity.runOnUiThread(new Task(2));
                } catch (Exception ignored) {
                }
                break;
            case 1:
                try {
                    activity.runOnUiThread(new Task(3));
                } catch (Exception ignored) {
                }
                break;
            case 2:
                try {
                    activity.runOnUiThread(new ActionRunnable(3, this));
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    activity.runOnUiThread(new ActionRunnable(4, this));
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
