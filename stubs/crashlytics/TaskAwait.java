/* Stand-in for the crash reporter's awaitEvenIfOnMainThread under the name the app's code uses. */
package crashlytics;

import app.tasks2.Task;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Polls every 10 ms for up to 4 seconds, where the crash reporter waits on a latch instead.
 */
public final class TaskAwait {
    public static Object await(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.currentTimeMillis() + 4000L;
        while (!task.isComplete()) {
            if (System.currentTimeMillis() > deadline) {
                throw new TimeoutException();
            }
            Thread.sleep(10L);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new ExecutionException(new java.util.concurrent.CancellationException("Task is already canceled"));
        }
        throw new ExecutionException(task.getException());
    }
}
