package velnetec.android.vlcmobileremote.model;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.tasks2.TypedWrapper;

/**
 * The gesture screen's touch pad: while touch is enabled it feeds every touch to its gesture
 * detector (whose callbacks, GestureListener kind 1, send the VLC commands through the screen's
 * handler in listener) and keeps the raw state of the touch (start, last point, pointers).
 */
public class GestureRecognizer extends GestureTouchListener {
    public boolean leftSwipe;
    public boolean rightSwipe;
    public boolean upSwipe;
    public boolean downSwipe;
    public boolean singleTap;
    public boolean doubleTap;
    public boolean longPress;
    public boolean scrolling;
    public boolean touchEnabled;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public int pointerCount;
    /** Work of the screen kept with the recognizer (not run by the recognizer itself). */
    public Runnable pendingTask;
    public View view;
    /** The screen's gesture handler (the same object the callbacks read as wrapper). */
    public TypedWrapper listener;
    public GestureDetector gestureDetector;

    public GestureRecognizer() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.touchEnabled || this.gestureDetector == null) {
            return false;
        }
        this.wrapper = this.listener;
        super.onTouch(v, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getX();
                this.startY = event.getY();
                this.scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                this.scrolling = true;
                break;
            default:
                break;
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
        this.pointerCount = Math.max(this.pointerCount, event.getPointerCount());
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            this.pointerCount = 0;
        }
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
