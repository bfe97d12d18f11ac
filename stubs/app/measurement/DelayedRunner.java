/* Stand-in for the Measurement delayed runner under the name the app's code uses. */
package app.measurement;

public class DelayedRunner {
    public long scheduledTime;

    public void fire() {
    }

    public void restart() {
    }
}
