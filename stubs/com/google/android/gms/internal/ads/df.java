/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class df {
    public static df g = new df();
    public static final cf a = new cf();
}
