/* Stand-in for a Mobile Ads internal (ExoPlayer PS) timestamp reader under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class w3_2 {
    // Returns C.TIME_UNSET: no timestamp read.
    public static long a(Object buffer) {
        return -9223372036854775807L;
    }
}
