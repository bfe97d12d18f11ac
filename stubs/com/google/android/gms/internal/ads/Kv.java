/* Stand-in for a Mobile Ads internal request under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Kv {
    public Throwable error;
    public boolean success;

    public void g(Throwable th) {
        this.error = th;
    }

    public void b(boolean success) {
        this.success = success;
    }
}
