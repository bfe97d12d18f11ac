/* Stand-in for Tink's ECDSA private key (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class oJ {
    public oJ(pJ publicKey, Ry privateValue) {
    }
}
