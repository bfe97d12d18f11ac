/* Stand-in for a Mobile Ads mediation callback handler under its renamed name. */
package com.google.android.gms.internal.ads;

import W1.j_2;

public class Io {
    /** The error's description. */
    public static String r4(j_2 error) {
        return error.A + " " + error.B;
    }

    public void o4(String message) {
    }
}
