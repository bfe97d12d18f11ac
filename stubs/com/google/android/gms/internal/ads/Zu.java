/* Stand-in for a Mobile Ads internal adapter exception under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Zu extends RuntimeException {
    public Zu(Throwable cause) {
        super(cause);
    }
}
