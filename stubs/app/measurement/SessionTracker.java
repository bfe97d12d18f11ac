/* Stand-in for the Measurement session tracker under the name the app's code uses. */
package app.measurement;

public class SessionTracker extends RuntimeComponent {
    public final DelayedRunner sessionTimer = new DelayedRunner();
}
