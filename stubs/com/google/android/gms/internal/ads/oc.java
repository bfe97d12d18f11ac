/* Stand-in for a Mobile Ads mediation callback under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class oc {
    public void c() throws RemoteException {
    }

    public void j() throws RemoteException {
    }

    public void d2(Object error) throws RemoteException {
    }

    public void d4(int code, String message) throws RemoteException {
    }

    public void K(int code) throws RemoteException {
    }
}
