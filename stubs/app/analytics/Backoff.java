/* Stand-in for a Google Analytics for Firebase (Measurement) internal class under the name the code uses. */
package app.analytics;

public class Backoff {
    public final EventProcessor processor;
    public int attempts = 1;
    public long nextRetryTime;

    public Backoff(EventProcessor processor) {
        this.processor = processor;
        this.nextRetryTime = computeNextRetry();
    }

    public long computeNextRetry() {
        return System.currentTimeMillis();
    }
}
