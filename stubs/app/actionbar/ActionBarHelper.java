/* Stand-in for ActionBarDrawerToggle's FrameworkActionBarDelegate under the name the app's code uses. */
package app.actionbar;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.compat.ActivityContext;
import app.compat.ToggleDelegate;

public class ActionBarHelper implements ToggleDelegate {
    public final ActivityContext activity;

    public ActionBarHelper(ActivityContext activity) {
        this.activity = activity;
    }

    @Override
    public Context getThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    /**
     * Always null in this stub, unlike AppCompat's framework delegate, which reads the theme's
     * homeAsUpIndicator drawable through the action bar's themed context.
     */
    @Override
    public Drawable getThemeUpIndicator() {
        return null;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setUpIndicator(Drawable upDrawable, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }
}
