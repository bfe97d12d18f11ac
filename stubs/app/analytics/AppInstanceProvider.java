/* Stand-in for the Measurement service interface under the name the code uses. */
package app.analytics;

import android.os.RemoteException;

public interface AppInstanceProvider {
    String getAppInstanceId(RequestInfo request) throws RemoteException;

    void updateUploadStatus(RequestInfo request, UploadJob job) throws RemoteException;
}
