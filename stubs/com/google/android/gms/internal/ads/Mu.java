/* Stand-in for a Mobile Ads internal callback holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Mu {
    public boolean v0;
}
