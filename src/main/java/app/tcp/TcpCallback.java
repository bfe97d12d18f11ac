package app.tcp;

import app.callbacks.ConnectedStatusRunnable;
import app.input.TcpConnection;
import app.remote.RemoteController;
import app.remote.TcpClientTask;

/**
 * Events of the PC companion connection. Kind 10: the owner is the TcpClientTask that reads the
 * connection; the first reply of the companion means it accepted the app (state 3, connected),
 * which the remote screen is told on its UI thread. As on the older remote screen
 * (RemoteControlActivity22, on connecting), the computer is then asked to start VLC
 * (RemoteController.onStop sends the start_vlc request) when the VLC page is in view: the page
 * asks for it when it comes into view (RemoteControlFragment.updateServiceState), but on opening
 * the screen it comes into view before the link is up.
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
            if (controller.callback.activity.pagerFragment != null && controller.callback.activity.pagerFragment.isShowing()) {
                controller.onStop();
            }
            controller.callback.activity.runOnUiThread(new ConnectedStatusRunnable(controller.callback, 0));
        }
    }
}
