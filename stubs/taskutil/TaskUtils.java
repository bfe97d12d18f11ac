/* Stand-in for GMS Tasks' Tasks.whenAll under the name the crash-report code uses. */
package taskutil;

import java.util.List;

import app.tasks2.PendingTask;

public final class TaskUtils {
    public static PendingTask whenAll(List tasks) {
        return null;
    }
}
