/* Stand-in for the Measurement result callback (IBundleReceiver) under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class K_2 {
    public void s1(android.os.Bundle bundle) throws android.os.RemoteException {
    }
}
