/* Stand-in for the Measurement runtime info component under the name the app's code uses. */
package app.measurement;

public class RuntimeInfo extends RuntimeComponent {
    public RuntimeInfo(MeasurementRuntime runtime) { this.runtime = runtime; }

    public void initializeSelf() {
    }

    public void reset() {
    }
}
