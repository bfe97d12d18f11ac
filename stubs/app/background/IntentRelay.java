/* Stand-in for a broadcast relay under the name the app's code uses. */
package app.background;

public class IntentRelay {
    public Target target;

    // Receives the relayed intent.
    public interface Target { void deliver(android.content.Intent intent); }
}
