/* Stand-in for a Mobile Ads protobuf image message under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class UM {
    public static pL C() { pL builder = new pL(); builder.A = new UM(); return builder; }

    public void E(cL bytes) {
    }

    public void D(String mimeType) {
    }

    public void F(int kind) {
    }
}
