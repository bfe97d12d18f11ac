/* Stand-in for a work-state holder under the name the app's code uses. */
package app.ui3;

public class WorkHolder {
    public static void prepare(WorkHolder holder) {
    }

    public void update() {
    }
}
