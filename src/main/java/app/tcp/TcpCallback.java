package app.tcp;

import app.callbacks.ConnectedStatusRunnable;
import app.input.TcpConnection;
import app.remote.RemoteController;
import app.remote.TcpClientTask;

/**
 * Events of the PC companion connection. Kind 10: the owner is the TcpClientTask that reads the
 * connection; the first reply of the companion means it accepted the app (state 3, connected),
 * which the remote screen is told on its UI thread.
 */
public final class TcpCallback {
    public final int kind;
    public final Object owner;

    public TcpCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onConnected() {
        if (this.kind != 10) {
            return;
        }
        TcpClientTask task = (TcpClientTask) this.owner;
        RemoteController controller = task.controller;
        controller.state = 3;
        TcpConnection connection = controller.connection;
        if (connection != null) {
            connection.connected = true;
            connection.connectedHandled = false;
        }
        if (controller.callback != null) {
            controller.callback.activity.runOnUiThread(new ConnectedStatusRunnable(controller.callback, 0));
        }
    }
}
