/* Stand-in for a Mobile Ads internal binder proxy under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class Gd {
    public Parcel c1() {
        return Parcel.obtain();
    }

    public void T1(Parcel parcel, int code) throws RemoteException {
        parcel.recycle();
    }
}
