/* Stand-in for AndroidX Transition's ViewGroupUtils API 29 helper under the name the app's code uses. */
package j1;

import android.view.ViewGroup;

public final class v_2 {
    public static void b(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
