/* Stand-in for a Mobile Ads internal listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface uQ {
    void n(int kind, pQ value, mQ extra);
}
