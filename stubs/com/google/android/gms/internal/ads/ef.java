/* Stand-in for ExoPlayer's Util (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class ef {
    private ef() {
    }

    public static String j(String value) {
        return value == null ? null : value.toLowerCase(java.util.Locale.US);
    }
}
