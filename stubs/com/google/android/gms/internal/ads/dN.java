/* Stand-in for a Mobile Ads protobuf report message under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class dN {
    public void M(UM image) {
    }
}
