/* Stand-in for the Mobile Ads JavaScript engine result future under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Pb {
    public void q(String where, Throwable error) {
    }

    public void p() {
    }
}
