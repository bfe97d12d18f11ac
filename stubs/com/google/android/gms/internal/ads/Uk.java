/* Stand-in for a Mobile Ads internal event interface under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public interface Uk {
    void c(Object listener);
}
