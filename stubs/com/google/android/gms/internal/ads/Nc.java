/* Stand-in for a Mobile Ads internal helper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import subtitle.CueOutput;

public final class Nc {
    private Nc() {
    }

    public static void d(Object value, CueOutput output) {
    }
}
