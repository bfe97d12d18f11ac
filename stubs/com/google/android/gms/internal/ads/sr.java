/* Stand-in for a Mobile Ads internal multi-role holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class sr {
    public final int z;
    public final Object A;

    public sr(int kind, Object value) { this.z = kind; this.A = value; }
}
