/* Stand-in for Play Billing's BillingClientImpl under its renamed name (the logging part). */
package F1;

import android.util.Log;

public class b_2 {
    /** Logs a failed call: r(reason, operation, result). */
    public void r(int reason, int operation, f_2 result) {
        Log.w("BillingClient", "failure " + reason + "/" + operation + ": " + result.responseCode);
    }

    /** Logs a failed call and its result: y(reason, operation, result). */
    public void y(int reason, int operation, f_2 result) {
    }

    /** Sets the connection state. */
    public void z(int state) {
    }
}
