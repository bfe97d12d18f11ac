/* Stand-in for ResourcesCompat's font loader under the name the app's code uses. */
package V;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import B.W_2;

public final class l_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private l_2() {
    }

    public static Typeface a(Context context, int resourceId, TypedValue value, int style, W_2 callback, boolean sync,
            boolean force) {
        return null;
    }
}
