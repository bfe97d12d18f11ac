/* Stand-in for a Mobile Ads internal counter holder under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class gg {
    public static final java.util.concurrent.atomic.AtomicInteger T = new java.util.concurrent.atomic.AtomicInteger();
}
