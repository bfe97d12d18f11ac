/* Stand-in for a Mobile Ads protobuf message builder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class pL {
    public Object A;

    public pL() {
    }

    // builder over a default message
    public pL(rL defaultInstance) {
        this.A = defaultInstance;
    }

    public void b() {
    }

    public Object d() { return A; }
}
