/* Stand-in for RecyclerView.OnItemTouchListener under the name the app's code uses
   (b = onInterceptTouchEvent, e = onTouchEvent, s = onRequestDisallowInterceptTouchEvent). */
package S0;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface S_2 extends RecyclerView.OnItemTouchListener {
    boolean b(RecyclerView recyclerView, MotionEvent event);

    void e(MotionEvent event);

    void s(boolean disallowIntercept);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return b(recyclerView, event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        e(event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        s(disallowIntercept);
    }
}
