/* Stand-in for a Mobile Ads internal event under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Av {
    public Object z;
    public Object A;
}
