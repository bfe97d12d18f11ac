/*
 * Receives the task whose completion is being reported.
 */
package app.tasks2;

public interface CompletionListener {
    void onComplete(Task task);
}
