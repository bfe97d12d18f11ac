/* Stand-in for AndroidX DrawerLayout under the renamed members the app's code calls; it extends the
   real class and maps each onto the real one. */
package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // findDrawerWithGravity
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    // isDrawerOpen(View)
    public static boolean n(View drawer) {
        // Static here, so it asks the drawer's parent layout, whereas the real isDrawerOpen(View)
        // is an instance call on the layout.
        return ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).isDrawerOpen(drawer);
    }

    // isDrawerVisible(View)
    public static boolean p(View drawer) {
        return ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).isDrawerVisible(drawer);
    }

    // getDrawerLockMode
    public int h(int gravity) {
        return getDrawerLockMode(gravity);
    }

    // closeDrawer
    public void b(int gravity) {
        closeDrawer(gravity);
    }

    // openDrawer
    public void q(int gravity) {
        openDrawer(gravity);
    }
}
