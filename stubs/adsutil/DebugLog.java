/* Stand-in for the Mobile Ads debug logger under the name the code uses. */
package adsutil;

import android.util.Log;

public final class DebugLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
