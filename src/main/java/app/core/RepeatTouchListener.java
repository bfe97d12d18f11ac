package app.core;

import android.view.MotionEvent;
import android.view.View;

import app.remote.RemoteController;
import app.remote.fragments.QuickActionsFragment;

/**
 * Kind 1: the quick actions' switch-window button. A long press holds Alt on the computer and
 * starts sending "tab" every 500 ms (QuickActionsFragment.onLongClick); lifting the finger (or a
 * cancelled touch) releases Alt ("alt_mouse_up", as the older twin in
 * fragments/computerprogramsfragments does) and ends the repeat. The touch is never consumed, so
 * clicks and long presses still reach the button.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final int kind;
    public final QuickActionsFragment fragment;

    public RepeatTouchListener(int kind, QuickActionsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && fragment.longPressActive) {
            fragment.longPressActive = false;
            RemoteController controller = RemoteController.INSTANCE;
            controller.send("{\"appAuthenticationKey\":\"YOUR_APP_AUTHENTICATION_KEY\", \"password\":\"" + app.runnable.TaskRunnable.jsonStringContent(controller.password) + "\",\"sentTime\":\"" + System.currentTimeMillis() + "\",\"request\":\"/requests/keyboard/command?key=alt_mouse_up\"}\n");
            fragment.handler.removeCallbacks(fragment.repeatRunnable);
        }
        return false;
    }
}
