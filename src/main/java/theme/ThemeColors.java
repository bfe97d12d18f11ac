package theme;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Colours of the app's current theme: the highlight colour marks the playing playlist entry.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** A colour attribute of the context's theme, or 0 when the theme has none. */
    public static int getThemeColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    /** The theme's accent colour. */
    public static int getHighlightColor(Context context) {
        return getThemeColor(context, androidx.appcompat.R.attr.colorAccent);
    }
}
