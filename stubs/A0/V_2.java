/* Stand-in for AndroidX FragmentManager's pending-op executor under the name the app's code uses. */
package A0;

public class V_2 {
    public boolean y(boolean allowStateLoss) {
        return false;
    }
}
