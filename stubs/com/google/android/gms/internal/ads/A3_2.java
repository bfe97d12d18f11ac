/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class A3_2 {
    public final mR reader;

    public A3_2(mR reader) {
        this.reader = reader;
    }
}
