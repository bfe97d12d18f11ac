/* Stand-in for the Play services Tasks OnCanceledListener under the name the app's code uses. */
package app.tasks2;

public interface CancelListener {
    void onCanceled();
}
