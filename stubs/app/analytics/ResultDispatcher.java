/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

import com.google.android.gms.internal.measurement.K_2;

public class ResultDispatcher {
    public void deliver(String value, K_2 receiver) {
    }
}
