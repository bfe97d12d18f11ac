package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for androidx.core's ViewCompat.requestApplyInsets under the name the app's code uses.
 */
public final class ViewInsets {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
