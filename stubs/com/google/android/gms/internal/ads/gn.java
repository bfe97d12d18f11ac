/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class gn {
    // unregisters a GMSG handler
    public void c(String name, Wa handler) {
    }
}
