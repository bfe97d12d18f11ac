/* Stand-in for a Mobile Ads internal string/log helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Li {
    public static boolean k(String s) {
        return s == null || s.isEmpty();
    }

    public static void j(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
