/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

public class MeasurementService {
    public DiagnosticsLogger logger;
    public Object timeSource = new Object();
    public ConsentStore consentStore;
    public PreferenceHolder preferences;
    public ResultDispatcher resultDispatcher;

    public static void requireLogger(DiagnosticsLogger logger) {
        requireComponent(logger);
    }

    public static void requirePreferences(PreferenceHolder preferences) {
        requireComponent(preferences);
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
