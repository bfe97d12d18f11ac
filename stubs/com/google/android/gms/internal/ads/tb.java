/* Stand-in for Mobile Ads' initialization listener (Z1 = initialization complete, with the adapter
   statuses) under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface tb {
    void Z1(List statuses) throws RemoteException;
}
