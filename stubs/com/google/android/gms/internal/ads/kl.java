/* Stand-in for a Mobile Ads internal adapter under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class kl {
    public void j0(Object result) {
    }
}
