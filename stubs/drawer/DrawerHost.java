/* Stand-in for DrawerLayout's package-private members under the names the app's code uses
   (e = the drawer at a gravity, i = its lock mode, c = close it, Q = children got a cancel). */
package drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerHost extends DrawerLayout {
    public boolean Q;

    public DrawerHost(Context context) {
        super(context);
    }

    public DrawerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View e(int gravity) {
        int wanted = GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof DrawerLayout.LayoutParams)) {
                continue;
            }
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int absolute = GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(child))
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (absolute == wanted) {
                return child;
            }
        }
        return null;
    }

    public int i(View drawer) {
        return getDrawerLockMode(drawer);
    }

    public void c(View drawer) {
        closeDrawer(drawer);
    }
}
