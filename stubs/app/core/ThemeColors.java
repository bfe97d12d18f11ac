/* Stand-in for AppCompat ThemeUtils under the name the code uses. */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;

public final class ThemeColors {
    public static final int[] DISABLED = {-android.R.attr.state_enabled};
    public static final int[] PRESSED = {android.R.attr.state_pressed};
    public static final int[] FOCUSED = {android.R.attr.state_focused};
    public static final int[] CHECKED = {android.R.attr.state_checked};
    public static final int[] EMPTY = new int[0];

    public static int getColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColorStateList(0);
        } finally {
            values.recycle();
        }
    }

    /** The attribute's colour at the theme's disabled alpha (half). */
    public static int getDisabledColor(Context context, int attr) {
        int color = getColor(context, attr);
        // A fixed halving, so 0xFF123456 gives 0x7F123456; AppCompat instead uses the attribute's
        // disabled state colour or the theme's disabledAlpha.
        return (color & 0x00FFFFFF) | ((Color.alpha(color) / 2) << 24);
    }
}
