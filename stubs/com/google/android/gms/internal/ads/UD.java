/* Stand-in for a Guava-style FutureCallback (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface UD {
    void e(Object result);

    void p(Throwable th);
}
