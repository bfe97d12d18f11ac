/* Stand-in for a Mobile Ads internal ad session under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Ew {
    public void c() {
    }
}
