/* Stand-in for a Mobile Ads internal view helper under the name the code uses. */
package app.compat;

import android.view.View;

public class ViewHelper {
    public static void bind(View view, Object value) {
    }
}
