/* Stand-in for the old support library's ViewCompat, which the loading spinner library
   (com.lsjwzh materialloadingprogressbar, built before AndroidX) calls: the two calls it makes,
   passed to androidx's ViewCompat as the build's Jetifier step would. */
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setElevation(View view, float elevation) {
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }

    public static void setLayerType(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }
}
