/* Stand-in for a Mobile Ads internal pending-request list under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Mq {
    public void c(Object item) {
    }

    public Mu a() {
        return null;
    }

    public void b(Object response, Object item) {
    }
}
