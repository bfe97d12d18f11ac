/* Stand-in for a Mobile Ads internal JavaScript session service under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Jw {
    public final HashMap d = new HashMap();

    public void a(String adSessionId) {
    }
}
