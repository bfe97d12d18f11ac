/* Stand-in for the Measurement service binder under the name the app's code uses. */
package app.measurement;

public class MeasurementBinder {
    public MeasurementEngine engine;
}
