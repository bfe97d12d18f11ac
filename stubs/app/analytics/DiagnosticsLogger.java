/* Stand-in for the Measurement internal logger under the name the code uses. */
package app.analytics;

import android.util.Log;

public class DiagnosticsLogger {
    public final LogMethod error = new LogMethod(Log.ERROR);
    public final LogMethod warning = new LogMethod(Log.WARN);
    public final LogMethod notice = new LogMethod(Log.INFO);
    public final LogMethod info = new LogMethod(Log.INFO);
    public final LogMethod debug = new LogMethod(Log.DEBUG);
}
