/* Stand-in for a Mobile Ads internal adapter interface under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface xl {
    void k(boolean enabled, Context context, Pj listener) throws wl;

    Mu d();
}
