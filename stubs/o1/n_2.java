/* Stand-in for WorkManager's WorkConstraintsTracker (and a frame-callback holder) under the name the app's code uses. */
package o1;

public class n_2 {
    public Object z;

    public n_2(Object owner) { this.z = owner; }

    public boolean h(Object workSpec) {
        return false;
    }
}
