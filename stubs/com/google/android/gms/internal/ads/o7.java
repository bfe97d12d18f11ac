/* Stand-in for Mobile Ads' content hash thread under the name the app's code uses (z = started,
   B = its lock). It does no work. */
package com.google.android.gms.internal.ads;

public class o7 extends Thread {
    public final Object B = new Object();
    public boolean z;
}
