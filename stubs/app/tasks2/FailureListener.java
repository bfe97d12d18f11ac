/* Stand-in for the Play services Tasks OnFailureListener under the name the app's code uses. */
package app.tasks2;

public interface FailureListener {
    void onFailure(Exception exc);
}
