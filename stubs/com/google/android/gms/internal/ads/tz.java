/* Stand-in for a Mobile Ads internal load-error listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import adsresult.LoadError;

public interface tz {
    void r(LoadError error);
}
