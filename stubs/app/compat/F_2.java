/* Stand-in for androidx.core ViewCompat (insets controller lookup) under the name the app's code uses. */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class F_2 {
    /** The view's window insets controller, or null when the view has no window. */
    public static p0_2 b(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new p0_2(controller);
    }
}
