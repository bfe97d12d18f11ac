/* Stand-in for the Mobile Ads media player listener implementation under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class tf implements of {
    public void e() {
    }
}
