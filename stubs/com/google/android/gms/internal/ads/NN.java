/* Stand-in for a Mobile Ads internal event dispatcher under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class NN {
    public Inner z;

    public static class Inner { public RO r; }
}
