/* Stand-in for the Mobile Ads logger under the name the app's code uses. */
package adsapi;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
