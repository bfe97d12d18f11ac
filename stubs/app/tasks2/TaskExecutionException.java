/* Stand-in for GMS RuntimeExecutionException under the name the app's code uses. */
package app.tasks2;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) { super(cause); }
}
