/* Stand-in for AndroidX ViewCompat.requestApplyInsets under the name the app's code uses. */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsetsApi {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
