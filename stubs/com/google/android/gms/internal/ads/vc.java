/* Stand-in for a Mobile Ads mediation adapter wrapper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class vc {
    public Object z;
}
