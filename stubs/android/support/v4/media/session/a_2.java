/* Stand-in for a compiler-merged helper class under the name the app's code uses: g is the app's
   time formatter (seconds to "mm:ss" or "h:mm:ss", the role Tools.TimeSpan.fromSeconds plays in
   the older screens), p is Material's resolveBoolean. */
package android.support.v4.media.session;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    public static String g(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** The boolean theme attribute attr, or defaultValue when the theme does not set it. */
    public static boolean p(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
