/* Stand-in for AndroidX EdgeEffectCompat's API 21 helper under the name the app's code uses. */
package app.edge;

import android.widget.EdgeEffect;

public final class EdgeEffectApi21 {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
