/* Stand-in for AndroidX EdgeEffectCompat's API 31 helper under the name the app's code uses. */
package app.edge;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
