/* Stand-in for the Crashlytics report queue under the name the code uses. */
package transport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.DispatchWrapper;
import app.tasks2.TaskSource;
import reports.ReportEntry;
import runtime.DeliveryChannel;

public class ReportQueue {
    /** Counters of recorded and dropped reports. */
    public static class Counters {
        public final Object recorded = new AtomicInteger();
        public final Object dropped = new AtomicInteger();
    }

    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(1);
    public final int capacity = 1;
    public final Counters counters = new Counters();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(1));

    public ReportQueue(DeliveryChannel channel, Object settings, DispatchWrapper holder) {
    }

    public void onQueueFull() {
    }

    public void send(ReportEntry entry, TaskSource source) {
        // Completes at once with the entry and delivers nothing, while the library queue completes
        // only after the transport has sent it.
        source.setResult(entry);
    }
}
