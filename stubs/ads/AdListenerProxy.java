/* Stand-in for Mobile Ads' remote ad listener under the name the app's code uses. */
package ads;

import android.os.RemoteException;

public interface AdListenerProxy {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
