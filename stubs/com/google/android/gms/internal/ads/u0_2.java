/* Stand-in for the Mobile Ads internal bit reader under the name the code uses. */
package com.google.android.gms.internal.ads;

public class u0_2 {
    public byte[] a;
    public int limit;

    public u0_2(int limit, byte[] data) {
        this.limit = limit;
        this.a = data;
    }

    public void m(int position) {
    }

    public void q(int bits) {
    }

    public int t(int bits) {
        return 0;
    }
}
