/* Stand-in for Play Core's logger under the name the app's code uses. */
package E3;

import android.util.Log;

import java.util.Locale;

/**
 * Logs "tag : text" under the PlayCore log tag, formatting only when arguments are given.
 */
public class q_2 {
    public final String A;

    public q_2(String tag) {
        this.A = tag;
    }

    public static String p(String tag, String format, Object[] args) {
        String text = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + text;
    }

    public void g(String format, Object arg) {
        Log.w("PlayCore", p(A, format, new Object[]{arg}));
    }

    public void n(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", p(A, format, args));
        }
    }
}
