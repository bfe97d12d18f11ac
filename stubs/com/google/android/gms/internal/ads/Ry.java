/* Stand-in for Tink's secret big integer (inside Mobile Ads) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Ry {
    public Object z;
}
