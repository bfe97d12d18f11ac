/* Stand-in for the Measurement app identity component under the name the app's code uses. */
package app.measurement;

public class AppIdentity extends RuntimeComponent {
    public AppIdentity(MeasurementRuntime runtime, String origin, long initValue) { this.runtime = runtime; }

    public String packageName() {
        return null;
    }

    public String gmpAppId() {
        return null;
    }
}
