/* Stand-in for the Mobile Ads binder stub base (a Binder that dispatches transactions) under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class Y6 extends Binder implements IInterface {
    public Y6(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // dispatchTransaction
    public abstract boolean m4(int code, Parcel in, Parcel out) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return m4(code, data, reply) || super.onTransact(code, data, reply, flags);
    }
}
