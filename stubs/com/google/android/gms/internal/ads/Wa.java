/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public interface Wa {
    // onGmsg(source, params)
    void c(Object source, java.util.Map params);
}
