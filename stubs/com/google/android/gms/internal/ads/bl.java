/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

public class bl {
    public final Object listener;
    public final Object executor;

    public bl(Object listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
