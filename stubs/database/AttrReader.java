/* Stand-in for MaterialAttributes.resolveInteger under the name the app's code uses. */
package database;

import android.content.Context;
import android.util.TypedValue;

/**
 * Accepts any integer-typed value, where Material takes only decimal integers.
 */
public final class AttrReader {
    private AttrReader() {
    }

    public static int resolveInt(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_INT
                && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }
}
