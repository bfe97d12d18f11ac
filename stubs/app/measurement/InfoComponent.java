/* Stand-in for a Measurement info component under the name the app's code uses. */
package app.measurement;

public class InfoComponent extends RuntimeComponent {
    public InfoComponent(MeasurementRuntime runtime) { this.runtime = runtime; }
}
