/* Stand-in for a Mobile Ads internal flag under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class X8 {
    public Object defaultValue;
}
