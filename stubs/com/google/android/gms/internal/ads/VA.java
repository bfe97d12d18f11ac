/* Stand-in for a Mobile Ads internal overlay event under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class VA {
    public int a;
    public String b;
}
