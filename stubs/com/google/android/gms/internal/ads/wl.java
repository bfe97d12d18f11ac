/* Stand-in for a Mobile Ads internal adapter exception under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class wl extends Exception {
    public wl(Throwable cause) {
        super(cause);
    }
}
