/* Stand-in for a Mobile Ads internal event callback under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class br {
    public br(MO event, int kind, pK value) {
    }
}
