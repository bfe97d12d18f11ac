/* Stand-in for Tink's Ed25519 point holder (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class PE {
    public Object z = new long[10];
    public Object A = new long[10];
    public Object B = new long[10];

    public PE(int kind) {
    }
}
