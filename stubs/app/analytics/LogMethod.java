/* Stand-in for a Measurement internal log level writer under the name the code uses. */
package app.analytics;

import android.util.Log;

/**
 * Writes each message straight to the platform log under the tag FA at one fixed priority, with
 * any arguments appended after commas.
 */
public class LogMethod {
    public final int priority;

    public LogMethod(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWith(String message, Object arg) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void logPair(Object arg1, Object arg2, String message) {
        Log.println(priority, "FA", message + ", " + arg1 + ", " + arg2);
    }

    public void logTriple(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, "FA", message + ", " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
