/* Stand-in for the Tasks static helpers (and AppCompatResources) under the name the app's code uses. */
package a6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import T2.p_2;

public final class d_2 {
    private d_2() {
    }

    /** A task already failed with the exception. */
    public static p_2 u(Exception exception) {
        return p_2.forException(exception);
    }

    /** A task already succeeded with the value. */
    public static p_2 v(Object result) {
        return p_2.forResult(result);
    }

    /** A task that succeeds with no value; the stand-in does not wait for the given tasks. */
    public static p_2 S(p_2[] tasks) {
        return p_2.forResult(null);
    }

    public static Drawable x(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
