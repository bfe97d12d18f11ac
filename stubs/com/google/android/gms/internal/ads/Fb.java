/* Stand-in for the Mobile Ads ad web view factory under its renamed name. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adconfig.AdDimensions;
import app.adparams.AdRequestInfo;
import app.ads.AdController;

public class Fb {
    /** Builds an ad web view; there is no ad web view here. */
    public static rg g(AdDimensions size, Context context, e6_2 config, Object a, S7 b, Object c, Sn d, Wp e, Object f,
            Object g, Yu h, AdRequestInfo i, String j, AdController k, boolean l, boolean m) throws xg {
        throw new xg();
    }
}
