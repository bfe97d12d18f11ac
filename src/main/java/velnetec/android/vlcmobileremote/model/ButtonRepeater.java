package velnetec.android.vlcmobileremote.model;

import android.os.Handler;

/**
 * Repeats a button's action while it is held: after the first delay the repeat runnable is posted
 * every 50 ms until repeating is cleared.
 */
public class ButtonRepeater {
    public boolean repeating;
    public final Handler handler = new Handler();
    public Runnable repeatRunnable;

    public ButtonRepeater(Runnable repeatRunnable) {
        this.repeatRunnable = repeatRunnable;
    }

    public void stop() {
        this.repeating = false;
        this.handler.removeCallbacks(this.repeatRunnable);
    }
}
