/* Stand-in for a Measurement scheduled task under the name the app's code uses. */
package app.measurement;

public class ScheduledTask {
    public ScheduledTask(ConsentManager manager, MeasurementRuntime runtime, int kind) {
    }

    public void schedule(long delayMillis) {
    }
}
