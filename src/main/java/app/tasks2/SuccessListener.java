/*
 * Receives a task's result as an untyped Object.
 */
package app.tasks2;

public interface SuccessListener {
    void onSuccess(Object obj);
}
