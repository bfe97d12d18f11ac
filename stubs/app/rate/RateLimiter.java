/* Stand-in for the Crashlytics report queue under the name the code uses. */
package app.rate;

import app.rate.model.ReportEntry;
import app.completion.CompletionSignal;

import java.util.concurrent.atomic.AtomicInteger;

public class RateLimiter {
    public final Tracker tracker = new Tracker();
    public double ratePerMinute = 10.0d;
    public double base = 2.0d;

    public void sendReport(ReportEntry entry, CompletionSignal signal) {
    }

    public double retryExponent() {
        return 0.0d;
    }

    // Counts the reports sent.
    public static final class Tracker {
        public Object count = new AtomicInteger();
    }
}
