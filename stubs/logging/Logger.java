/* Stand-in for the Crashlytics logger under the name the code uses. */
package logging;

import android.util.Log;

public class Logger {
    public static final Logger INSTANCE = new Logger();

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
