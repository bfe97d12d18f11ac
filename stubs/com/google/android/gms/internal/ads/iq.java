/* Stand-in for a Mobile Ads internal adapter holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class iq {
    public Object b;
}
