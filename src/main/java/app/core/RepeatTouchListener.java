package app.core;

import android.view.MotionEvent;
import android.view.View;

import app.remote.fragments.QuickActionsFragment;

/**
 * Kind 1: the quick actions' switch-window button. A long press starts sending "tab" every 500 ms
 * (QuickActionsFragment.onLongClick); lifting the finger ends the repeat. The touch is never
 * consumed, so clicks and long presses still reach the button.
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
            fragment.handler.removeCallbacks(fragment.repeatRunnable);
        }
        return false;
    }
}
