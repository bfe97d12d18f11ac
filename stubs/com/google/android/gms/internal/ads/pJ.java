/* Stand-in for Tink's ECDSA public key (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.security.spec.ECPoint;

public class pJ {
    public Params B = new Params();
    public ECPoint C;

    /** The key's parameters. */
    public static class Params {
        public lJ b;
    }
}
