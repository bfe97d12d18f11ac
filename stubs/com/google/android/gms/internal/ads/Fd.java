/* Stand-in for a Mobile Ads internal client interface under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.logging.ErrorParcel;

public interface Fd {
    void K1(ErrorParcel error) throws RemoteException;

    void x1(ParcelFileDescriptor descriptor) throws RemoteException;

    void b2(ParcelFileDescriptor descriptor, Id id) throws RemoteException;
}
