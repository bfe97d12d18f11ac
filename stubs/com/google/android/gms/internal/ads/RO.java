/* Stand-in for a Mobile Ads internal event logger under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class RO {
    public Holder C;

    public static class Holder { public Object D; }

    public MO x(pQ key) {
        return null;
    }

    public void s(MO event, int code, Object listener) {
    }
}
