/* Stand-in for the Mobile Ads client logger under the name the code uses. */
package adslog;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message) {
        Log.w("Ads", String.valueOf(message));
    }
}
