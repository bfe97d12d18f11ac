/* Stand-in for a Mobile Ads flag under the name the app's code uses: b is the content-fetching
   flag, r() its value, which is off (the ad stand-ins never fetch or fill). */
package com.google.android.gms.internal.ads;

public final class v9 {
    public static final v9 b = new v9(Boolean.FALSE);

    private final Object value;

    public v9(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
