/* Stand-in for the Mobile Ads internal logger under the name the code uses. */
package app.command;

import android.util.Log;

public class Logger {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
