/* Stand-in for ActionBarDrawerToggle.Delegate under the name the app's code uses. */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ToggleDelegate {
    Context getThemedContext();

    Drawable getThemeUpIndicator();

    boolean isNavigationVisible();

    void setUpIndicator(Drawable upDrawable, int contentDescRes);
}
