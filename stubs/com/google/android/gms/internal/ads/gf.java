/* Stand-in for a Mobile Ads internal settable future under the name the code uses. */
package com.google.android.gms.internal.ads;

public class gf {
    public boolean cancelled;

    public void c(Object value) {
    }

    public void d(Object error) {
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
