/* Stand-in for a Mobile Ads internal options holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class u1_2 {
    public int z;
    public int A;
    public Object B;

    public u1_2(int kind) {
    }
}
