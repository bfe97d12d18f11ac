/* Stand-in for ItemTouchHelper.SimpleCallback under the name the app's code uses: swipe only
   (no drag), with the view holder under its renamed type. */
package swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import S0.g0;

public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public SwipeCallback(int swipeDirs) {
        super(0, swipeDirs);
    }

    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, g0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, (RecyclerView.ViewHolder) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public abstract void onSwiped(g0 viewHolder, int direction);

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        onChildDraw(canvas, recyclerView, (g0) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((g0) viewHolder, direction);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Always refuses a move; in the library onMove is abstract, so each callback must supply
        // it.
        return false;
    }
}
