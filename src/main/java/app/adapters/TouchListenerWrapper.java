package app.adapters;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.touch.ItemClickDetector;

/**
 * Kind 1: lets a list's gesture detector see every touch on the list (taps pick a row) while the
 * list keeps handling the touches itself.
 */
public final class TouchListenerWrapper implements RecyclerView.OnItemTouchListener {
    public final int kind;
    public final ItemClickDetector detector;

    public TouchListenerWrapper(int kind, ItemClickDetector detector) {
        this.kind = kind;
        this.detector = detector;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
