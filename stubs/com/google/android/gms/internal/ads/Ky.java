/* Stand-in for a Mobile Ads internal configuration under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Ky {
    public String Q() {
        return "";
    }

    public String R() {
        return "";
    }
}
