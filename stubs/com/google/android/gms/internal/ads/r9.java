/* Stand-in for a Mobile Ads flag under the name the app's code uses: d is the search-ads page
   path, r() its value (empty: the ad stand-ins never load a search page). */
package com.google.android.gms.internal.ads;

public final class r9 {
    public static final r9 d = new r9("");

    private final Object value;

    public r9(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
