/* Stand-in for a Mobile Ads internal signal cache under the name the code uses. */
package app.cookies;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class CookieCache {
    // Cached entries and waiting requests, by third-party-cookie flag.
    public final Map entries = new HashMap();
    public final HashMap pending = new HashMap();

    public void deliver(CookieEntry entry, Pair request, boolean cached) {
    }
}
