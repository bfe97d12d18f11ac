/* Stand-in for a Mobile Ads internal class (click GMSG helpers) under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.util.Map;

import futures.PendingResult;

public class Va {
    public static PendingResult a(rg source, String url) {
        return new PendingResult();
    }

    public static void b(Map params, el config) {
    }
}
