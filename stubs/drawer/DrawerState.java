/* Stand-in for DrawerLayout's ViewDragCallback (peek runnable) under the name the app's code uses. */
package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerState {
    public DrawerLayout drawerLayout;
    public DragHelper dragHelper = new DragHelper();
    public int gravity;

    // The drawer's ViewDragHelper.
    public static class DragHelper { public int edgeSize; public boolean slideViewTo(android.view.View child, int left, int top) { return false; } }
}
