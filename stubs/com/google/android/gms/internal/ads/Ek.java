/* Stand-in for ExoPlayer's ColorParser (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class Ek {
    private Ek() {
    }

    public static int a(String value, boolean css) {
        return 0;
    }
}
