/* Stand-in for the Mobile Ads logger under the name the app's code uses. */
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.w("Ads", message);
    }
}
