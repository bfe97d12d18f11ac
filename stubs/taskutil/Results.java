/* Stand-in for Play services Tasks.forResult under the name the app's code uses. */
package taskutil;

import app.tasks2.Task;

public final class Results {
    public static Task forResult(Object value) {
        Task task = new Task();
        task.setResult(value);
        return task;
    }
}
