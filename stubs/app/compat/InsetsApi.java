/* Stand-in for AndroidX ViewCompat's insets bookkeeping below API 30 under the name the app's code uses. */
package app.compat;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApi {
    public static void recordInsets(WindowInsets insets, View view) {
    }
}
