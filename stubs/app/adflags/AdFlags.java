/* Stand-in for the Mobile Ads flag registry under the name the app's code uses. */
package app.adflags;

import com.google.android.gms.internal.ads.X8;

public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Reader reader = new Reader();

    // Reads a flag; an unset flag gives its default.
    public static class Reader { public Object get(X8 flag) { return flag == null ? null : flag.defaultValue; } }
}
