/*
 * Runnable that ConnectionAction mode 0 hands either to a new thread or to the UI thread. Both
 * modes detach the discovery handlers and, when ServerHolder.foundServer has no IP address, stop
 * the search unless paused and notify the error observers.
 */
package remote;

import velnetec.android.vlcmobileremote.model.ServerHolder;

public final class ReconnectRunnable implements Runnable {
    public final int mode;
    public final ConnectionAction connection;

    public ReconnectRunnable(ConnectionAction connection, int mode) {
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ConnectionManager controller = this.connection.controller;
                controller.unsubscribeAll();
                // When an address is present, only the unsubscribe above takes effect.
                if (ServerHolder.foundServer.getIpAddress() == null) {
                    if (!controller.paused) {
                        controller.serverFinder.stopSearch();
                    }
                    controller.errorHandlers.notifyObservers();
                }
                return;
            }
            default: {
                ConnectionManager controller2 = this.connection.controller;
                controller2.unsubscribeAll();
                if (ServerHolder.foundServer.getIpAddress() == null) {
                    if (!controller2.paused) {
                        controller2.serverFinder.stopSearch();
                    }
                    controller2.errorHandlers.notifyObservers();
                }
                return;
            }
        }
    }
}
