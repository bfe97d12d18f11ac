/* Stand-in for the Measurement upload scheduler under the name the app's code uses. */
package app.measurement;

public class UploadScheduler extends RuntimeComponent {
    public UploadScheduler(MeasurementRuntime runtime) { this.runtime = runtime; }

    public int schedulerState() {
        return 0;
    }

    public void scheduleIn(long delayMillis) {
    }

    // Schedules the batch upload after at least the given delay.
    public void v(long delayMillis) {
    }
}
