/* Stand-in for the Mobile Ads crash reporter under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class vd {
    public static vd a(android.content.Context context) { return new vd(); }

    public void b(String where, Throwable error) {
    }
}
