/* Stand-in for the Mobile Ads safe-browsing report builder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class se {
    public final Object h = new Object();
    public pL a;
}
