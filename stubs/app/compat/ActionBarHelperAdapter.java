/* Stand-in for the AppCompat drawer-toggle delegate wrapper under the name the app's code uses. */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionBarHelperAdapter implements ToggleDelegate {
    public final AlertBuilder builder;
    public final int kind;

    public ActionBarHelperAdapter(AlertBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Context getThemedContext() {
        return builder.context;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return null;
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    @Override
    public void setUpIndicator(Drawable upDrawable, int contentDescRes) {
    }
}
