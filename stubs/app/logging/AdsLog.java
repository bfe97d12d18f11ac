/* Stand-in for the Mobile Ads internal client logger under the name the code uses. */
package app.logging;

import android.util.Log;

public class AdsLog {
    public static void warn(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
