/* Stand-in for a Mobile Ads internal request sink under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Nv {
    public void a(Kv request) {
    }
}
