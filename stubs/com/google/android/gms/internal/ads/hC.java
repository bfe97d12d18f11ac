/* Stand-in for a Mobile Ads internal helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class hC {
    private hC() {
    }

    public static Object q(Object source) {
        return source;
    }
}
