/* Stand-in for a Mobile Ads internal event listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface Ev {
    void v(Bv source, Object value, Throwable error);
}
