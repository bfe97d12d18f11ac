/* Stand-in for the crash reporter's CrashlyticsWorker under the name the app's code uses. */
package workers;

import app.tasks2.Task;

import java.util.concurrent.Executor;

public class SerialWorker implements Executor {
    public final Object lock = new Object();
    public final Executor executor = Runnable::run;
    public Task tail = taskutil.Results.forResult(null);

    public Task submit(Runnable runnable) {
        runnable.run();
        return taskutil.Results.forResult(null);
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
