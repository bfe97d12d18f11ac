/* Stand-in for the Measurement worker context under the name the app's code uses. */
package app.measurement;

public class WorkerContext {
    public void prepare() {
    }

    public WorkerScheduler getScheduler() {
        return null;
    }
}
