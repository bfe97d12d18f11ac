/* Stand-in for the WorkManager Logger under the name the code uses. */
package app.logging;

import android.util.Log;

public class LogManager {
    private static final LogManager instance = new LogManager();

    public static LogManager get() {
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
