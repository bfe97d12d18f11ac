/* Stand-in for the Measurement worker scheduler under the name the app's code uses. */
package app.measurement;

public class WorkerScheduler extends RuntimeComponent {
    public void post(Runnable task) {
    }
}
