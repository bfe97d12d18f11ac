/* Stand-in for androidx.core ViewCompat.setElevation under the name the app's code uses. */
package app.views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ElevationHelper {
    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
