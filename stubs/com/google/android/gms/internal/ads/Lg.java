/* Stand-in for a Mobile Ads internal callback interface under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface Lg {
    void s(String value, int code, String extra, boolean flag);
}
