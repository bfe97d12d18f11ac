/* Stand-in for gms TelemetryLoggingOptions under the name the app's code uses. */
package A2;

public class p_2 {
    public p_2(String api) {
    }
}
