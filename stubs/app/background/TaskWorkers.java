/* Stand-in for the Crashlytics background workers under the name the code uses. */
package app.background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskWorkers {
    public final ExecutorService diskWorker = Executors.newSingleThreadExecutor();
}
