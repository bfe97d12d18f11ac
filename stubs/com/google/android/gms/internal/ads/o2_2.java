/* Stand-in for a Mobile Ads internal factory interface under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface o2_2 {
    Ez a_5();
}
