/* Stand-in for a Mobile Ads internal event listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface f4_2 {
    void m(g4_2 event);
}
