/* Stand-in for a Mobile Ads internal callback (ad load failure, t = failed with an error code)
   under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface je {
    void t(int errorCode) throws RemoteException;
}
