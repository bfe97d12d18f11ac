/* Stand-in for a Mobile Ads internal request listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface yx {
    void i(int responseSize, long timeMillis, String error);

    void s(int statusCode, long timeMillis);
}
