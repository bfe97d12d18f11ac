/* Stand-in for the Measurement session preferences helper under the name the app's code uses. */
package app.measurement;

public class SessionPrefsHelper {
    public MeasurementRuntime runtime;

    public boolean isEnabled() {
        return false;
    }

    public boolean shouldReset() {
        return false;
    }
}
