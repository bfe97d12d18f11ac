/* Stand-in for a Mobile Ads internal error value under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class NE {
    public final int kind;
    public final String message;

    public NE(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
