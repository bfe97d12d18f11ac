/* Stand-in for a Mobile Ads internal class (click-URL handler) under the name the code uses. */
package com.google.android.gms.internal.ads;

import app.compat.CompatWrapper;

public class mw {
    public void b(String url, CompatWrapper wrapper, Nv extra, Object target) {
    }
}
