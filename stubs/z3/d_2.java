/* Stand-in for a Material end-icon delegate under the name the app's code uses. */
package z3;

public class d_2 {
    public void t(boolean animate) {
    }
}
