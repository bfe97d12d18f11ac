/* Stand-in for a Mobile Ads internal request reporter under the name the app's code uses. */
package remote.tasks;

public class RequestReporter {
    public Listener listener;

    /* Receives request outcomes. */
    public interface Listener {
        void onRequestFailed(int responseSize, long durationMillis, Object request, Object response, String error);

        void onRequestSucceeded(int statusCode, long durationMillis);
    }
}
