/*
 * Derives a value from a task; any Exception may escape.
 */
package app.tasks2;

public interface Continuation {
    Object continueWith(Task task) throws Exception;
}
