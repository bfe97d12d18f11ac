/* Stand-in for the Mobile Ads internal section reader interface under the name the code uses. */
package com.google.android.gms.internal.ads;

public interface z3_2 {
    void b(ir adjuster, Y_2 output, F3_2 idGenerator);

    void h(Rp data);
}
