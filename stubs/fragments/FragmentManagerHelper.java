/* Stand-in for a FragmentManager pending-operations helper under the name the app's code uses. */
package fragments;

public class FragmentManagerHelper {
    public static void executePending(FragmentManagerHelper helper) {
    }
}
