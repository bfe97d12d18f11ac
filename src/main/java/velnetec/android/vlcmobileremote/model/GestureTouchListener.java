package velnetec.android.vlcmobileremote.model;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.tasks2.TypedWrapper;

/**
 * The gesture screen's touch pad as the gesture detector's callbacks see it (GestureListener kind
 * 1): the state of the current scroll (direction, finger count, step) and the screen's handler
 * (wrapper) that turns a gesture code into a VLC command. Each new touch starts a fresh scroll.
 */
public abstract class GestureTouchListener implements View.OnTouchListener {
    public Context context;
    public TypedWrapper wrapper;
    public boolean moved;
    public boolean twoFingerActive;
    public boolean threeFingerActive;
    public boolean scrollingUp;
    public boolean scrollingDown;
    public boolean scrollingLeft;
    public boolean scrollingRight;
    public boolean scrollStartPending = true;
    public int scrollStep = 1;
    public float lastScrollX;
    public float lastScrollY;
    public float lastHorizontal;
    public float lastVertical;

    /** Clears the scroll state at the start of a touch. */
    public void resetScroll() {
        this.moved = false;
        this.twoFingerActive = false;
        this.threeFingerActive = false;
        this.scrollingUp = false;
        this.scrollingDown = false;
        this.scrollingLeft = false;
        this.scrollingRight = false;
        this.scrollStartPending = true;
        this.scrollStep = 1;
        this.lastScrollX = 0f;
        this.lastScrollY = 0f;
        this.lastHorizontal = 0f;
        this.lastVertical = 0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            resetScroll();
        }
        return false;
    }
}
