/* Stand-in for a library logger (GMS internals) under the name the app's code uses. */
package g2;

import android.util.Log;

public final class x_2 {
    public static void n(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
