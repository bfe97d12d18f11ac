/* Stand-in for a Mobile Ads internal event listener interface under the name the code uses. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Bb {
    void a(String name, Map params);
}
