/* Stand-in for the Play services Tasks.await under the name the app's code uses. */
package waiting;

import async.PendingTask;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
