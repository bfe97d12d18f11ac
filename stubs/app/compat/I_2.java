/* Stand-in for AndroidX ViewCompat's insets dispatch and animator map under the name the app's code uses. */
package app.compat;

import android.view.View;

import java.util.WeakHashMap;

public final class I_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static e0.k0_2 i(View view, e0.k0_2 insets) {
        return insets;
    }

    public static e0.k0_2 b(View view, e0.k0_2 insets) {
        return insets;
    }
}
