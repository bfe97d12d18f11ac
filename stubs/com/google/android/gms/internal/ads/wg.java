/* Stand-in for a Mobile Ads internal page-load callback under its renamed name. */
package com.google.android.gms.internal.ads;

public class wg {
    public wg(N7 future, int kind) {
    }
}
