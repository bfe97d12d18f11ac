/* Stand-in for the Measurement flag table under the name the app's code uses. */
package app.measurement;

public class MeasurementFlags {
    public static final MeasurementFlags TRIGGER_FETCH = new MeasurementFlags(Boolean.FALSE);
    public static final MeasurementFlags TRIGGER_UPLOAD_DELAY = new MeasurementFlags(Long.valueOf(0L));
    public static final MeasurementFlags BOOT_WAIT_SECONDS = new MeasurementFlags(Integer.valueOf(0));
    private final Object defaultValue;

    private MeasurementFlags(Object defaultValue) { this.defaultValue = defaultValue; }

    public Object get(Object override) { return defaultValue; }
}
