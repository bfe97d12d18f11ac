/*
 * Base activity that picks its theme from the "theme_chooser_key" preference before the superclass
 * onCreate runs. It copies the chosen night-mode flag into every ThemeSettings flag, and it
 * attaches an insets listener to the content view after each setContentView. It also builds a
 * border drawable tinted from two attributes of the current theme.
 */
package app.ui3;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import app.compat.InsetsCompat;
import app.compat.ViewInsets;
import app.compat.ViewRegistry;
import app.insets.InsetsListener;
import app.support.ActivityContext;
import app.theme.ThemeSettings;

import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.measurement.I1_2;

import java.util.WeakHashMap;

public abstract class ThemedActivity extends ActivityContext {
    public final void applyInsets() {
        ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            View childView = contentView.getChildAt(0);
            InsetsListener insetsListener = new InsetsListener(7);
            WeakHashMap views = ViewRegistry.views;
            InsetsCompat.setInsetsListener(childView, insetsListener);
            // As in InsetActivity, requesting insets right after the listener is set delivers the
            // current insets at once.
            ViewInsets.requestApplyInsets(childView);
        }
    }

    /**
     * The themed_border resource must be a StateListDrawable whose first child is a
     * GradientDrawable, or the casts fail. That child gets a stroke and a fill taken from two
     * theme attributes.
     */
    public final StateListDrawable createThemedStrokeDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.themed_border);
        StateListDrawable stateListDrawable = (StateListDrawable) drawable;
        DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable child = containerState.getChildren()[0];
        GradientDrawable bg = (GradientDrawable) child;

        Resources.Theme theme = getTheme();

        TypedValue typedValue = new TypedValue();
        // Resolving with references followed puts the final value in data. If the theme lacks the
        // attribute, data keeps its initial 0.
        theme.resolveAttribute(2130968642, typedValue, true);

        // The stroke width is given in pixels, so it is 1 px on every screen density.
        bg.setStroke(1, typedValue.data);

        TypedValue typedValue2 = new TypedValue();
        theme.resolveAttribute(2130969730, typedValue2, true);
        bg.setColor(typedValue2.data);
        return stateListDrawable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // adManager is created only if missing, so an instance made earlier, such as by
        // SensitivityDialogFragment, is reused.
        if (VMRApplication.adManager == null) {
            VMRApplication.adManager = new xp(this, 1);
        }
        SharedPreferences prefs = (SharedPreferences) VMRApplication.adManager.c;
        // The choice is stored as a string with "1" as the default, and it is parsed as an integer
        // below.
        String theme = prefs.getString("theme_chooser_key", "1");

        // Example: a stored "4" selects AppTheme_Light_Blue and sets nightMode to false.
        switch (Integer.parseInt(theme)) {
            case 0:
                ThemeSettings.nightMode = false;
                setTheme(R.style.AppTheme_Light);
                break;
            case 1:
                ThemeSettings.nightMode = true;
                setTheme(R.style.AppTheme);
                break;
            case 2:
                ThemeSettings.nightMode = true;
                setTheme(R.style.AppTheme_Dark_Blue);
                break;
            case 3:
                ThemeSettings.nightMode = true;
                setTheme(R.style.AppTheme_Dark_Green);
                break;
            case 4:
                ThemeSettings.nightMode = false;
                setTheme(R.style.AppTheme_Light_Blue);
                break;
            case 5:
                ThemeSettings.nightMode = false;
                setTheme(R.style.AppTheme_Light_Green);
                break;
            default:
                // Values outside 0 to 5 keep the theme the activity already had, but still set
                // nightMode to true.
                ThemeSettings.nightMode = true;
                break;
        }
        // All seven ThemeSettings flags take nightMode, so they always agree after onCreate.
        ThemeSettings.dark = ThemeSettings.isDarkTheme = ThemeSettings.enabled = ThemeSettings.highlightButtons = ThemeSettings.darkTheme = ThemeSettings.useDarkIcons = ThemeSettings.alternateLayout = ThemeSettings.nightMode;
        // The theme is set before super.onCreate and before any content view is inflated, so the
        // views use the chosen style.
        super.onCreate(savedInstanceState);
        I1_2.n(getWindow(), false);
    }

    @Override
    public void setContentView(View view) {
        // This overload is not final. A subclass that overrides it must still call this version to
        // keep the insets listener.
        super.setContentView(view);
        applyInsets();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyInsets();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        applyInsets();
    }
}
