/*
 * Gesture callbacks for a RecyclerView. A long press finds the child under the touch point and
 * reads its holder's position. A single tap-up always returns true. RecyclerTouchListener feeds
 * its GestureDetector with this class, and that true result is what its tap check relies on.
 */
package app.ui3;

import app.recycler.ItemHolder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.TypedWrapper;

public final class LongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final TypedWrapper listener;

    public LongPressListener(RecyclerView recyclerView, TypedWrapper listener) {
        super();
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        View childView = recyclerView.findChildViewUnder(x, y);
        // A press that lands between items or outside the list finds no child, so nothing happens.
        if (childView != null) {
            TypedWrapper clickListener = listener;
            if (clickListener != null) {
                ItemHolder viewHolder = (ItemHolder) recyclerView.getChildViewHolder(childView);
                if (viewHolder != null) {
                    viewHolder.getPosition();
                }
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes GestureDetector.onTouchEvent report the finishing up event of a
        // single tap as handled.
        return true;
    }
}
