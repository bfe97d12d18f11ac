/* Stand-in for a Mobile Ads internal holder interface under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface Kk {
    Mu d();
}
