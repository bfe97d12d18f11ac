package app.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * The theme state chosen at start (ThemedActivity): true for the dark themes. The screens read
 * the same flag under several names; ThemedActivity sets them all together.
 */
public final class ThemeSettings {
    public static boolean nightMode = true;
    public static boolean dark = true;
    public static boolean isDarkTheme = true;
    public static boolean darkTheme = true;
    /** Icons and header buttons take their selected (dark theme) state. */
    public static boolean enabled = true;
    public static boolean highlightButtons = true;
    /** The dark variant of the remote screen's icons and controls layout. */
    public static boolean useDarkIcons = true;
    public static boolean alternateLayout = true;

    /** The app's accent colour (the current item's text in the older playlist lists). */
    public static int fetchAppColor(Context context) {
        return getRefreshColors(context)[0];
    }

    /** The pull-to-refresh spinner's colour: the theme's accent colour. */
    public static int[] getRefreshColors(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        return new int[]{value.data};
    }
}
