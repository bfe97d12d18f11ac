/* Stand-in for a Mobile Ads internal callback under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public final class Q5_2 {
    public final int kind;
    public final Object target;

    public Q5_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
