/*
 * Contract for listeners that are handed a task and can be cancelled.
 */
package app.tasks2;

public interface CancellableListener {
    void cancel();
    void addOnCompleteListener(Task task);
}
