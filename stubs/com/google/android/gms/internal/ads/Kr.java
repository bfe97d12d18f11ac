/* Stand-in for a Mobile Ads internal constants holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class Kr {
    public static final String a = "Ads";
    public static final byte[] b = new byte[0];

    private Kr() {
    }
}
