/* Stand-in for Material's SwipeDismissBehavior with the renamed members the app's code uses. */
package swipe;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior {
    // e is the swipe direction and b the dismiss listener.
    public int e;
    public DismissListener b;

    public boolean v(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.e = direction;
    }
}
