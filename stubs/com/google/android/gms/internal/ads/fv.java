/* Stand-in for a Mobile Ads internal adapter wrapper under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class fv {
    public Remote a = new Remote();

    public void c(boolean enabled) {
    }

    /** The remote adapter interface. */
    public static class Remote {
        public void p3(Object wrappedContext) throws android.os.RemoteException {
        }

        public void Q3(Object wrappedContext) throws android.os.RemoteException {
        }
    }
}
