/* Stand-in for a Mobile Ads internal math / log helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class oL {
    private oL() {
    }

    public static void J(long[] out, long[] a, long[] b) {
    }

    public static void y(String tag, String message) {
        Log.w(tag, message);
    }
}
