/* Stand-in for the Measurement utils component under the name the app's code uses. */
package app.measurement;

import android.content.Context;
import com.google.android.gms.internal.measurement.K_2;

public class MeasurementUtils extends RuntimeComponent {
    public void prepareUtils() {
    }

    public boolean isDebugPackage(String packageName, String debugPackage) {
        return false;
    }

    public long triggerApiLevel() {
        return 0L;
    }

    /**
     * Always false here, whatever the app actually holds.
     */
    public boolean hasPermission(String permission) {
        return false;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public void deliverLong(K_2 callback, long value) {
    }

    public void deliverBoolean(K_2 callback, boolean value) {
    }
}
