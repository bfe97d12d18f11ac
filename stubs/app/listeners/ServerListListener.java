/* Stand-in for RecyclerView.OnItemTouchListener under the name the app's code uses. */
package app.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ServerListListener extends RecyclerView.OnItemTouchListener {
    /** onTouchEvent under its renamed form. */
    void onTouchEvent(MotionEvent e);

    /** onRequestDisallowInterceptTouchEvent under its renamed name. */
    default void onFragmentVisibilityChanged(boolean disallowIntercept) {
    }

    @Override
    default void onTouchEvent(RecyclerView rv, MotionEvent e) {
        onTouchEvent(e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        onFragmentVisibilityChanged(disallowIntercept);
    }
}
