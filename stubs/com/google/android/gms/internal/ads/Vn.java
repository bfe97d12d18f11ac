/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Vn {
    public Map a = new ConcurrentHashMap();

    public void a(Map params, boolean z) {
    }
}
