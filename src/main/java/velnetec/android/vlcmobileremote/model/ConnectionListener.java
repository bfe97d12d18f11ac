/*
 * Callbacks TcpClient calls on connecting, on each complete response and on disconnecting.
 */
package velnetec.android.vlcmobileremote.model;

import app.core.HttpResponse;

public interface ConnectionListener {
    void onMessage(HttpResponse paramHttpResponse);

    void onDisconnected();

    void onConnected();
}
