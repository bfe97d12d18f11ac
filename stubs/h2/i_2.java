/* Stand-in for the Mobile Ads client logger under the name the app's code uses. */
package h2;

import android.util.Log;

public final class i_2 {
    public static void c(String message) {
        Log.d("Ads", message);
    }

    public static void f(String message, Throwable th) {
        Log.w("Ads", message, th);
    }

    public static void k(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
