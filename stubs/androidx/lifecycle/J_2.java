/* Stand-in for ReportFragment's injection helper under the name the app's code uses. */
package androidx.lifecycle;

import android.app.Activity;

public class J_2 {
    // injectIfNeededIn
    public static void h(Activity activity) {
    }
}
