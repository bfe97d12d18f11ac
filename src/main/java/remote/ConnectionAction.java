/*
 * Event handler that ConnectionManager creates once per mode, each instance reacting to one
 * watcher, bus or dialog event by moving the connect flow forward. onAction mostly chooses a
 * thread. When the manager is paused, the work runs inline or on a new Thread; otherwise it is
 * posted to the Activity's UI thread through ReconnectRunnable, RetryRunnable, ConnectRunnable or
 * TaskRunnable. retryConnect holds the connect logic itself: it reads ServerHolder.foundServer and
 * the saved list in VMRApplication.serverStore, then calls back into the manager's
 * connectNextServer, connectToServer or showPasswordDialog.
 */
package remote;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.ServerHolder;
import velnetec.android.vlcmobileremote.model.VLCServer;

import android.app.Activity;
import android.util.Log;

import events.EventHandler;

import java.util.List;

import app.tasks3.TaskRunnable;

public final class ConnectionAction implements EventHandler {
    /**
     * Chooses the branch in both onAction and retryConnect; ConnectionManager creates instances
     * with modes 0 through 8.
     */
    public final int mode;
    public final ConnectionManager controller;

    public ConnectionAction(ConnectionManager connectionManager, int mode) {
        this.mode = mode;
        this.controller = connectionManager;
    }

    @Override
    public final void onAction() {
        // Never changes from zero. It is passed as the mode of each UI-thread runnable and used to
        // reset serverIndex in case 1.
        int i = 0;
        switch (this.mode) {
            case 0:
                ConnectionManager connectionManager = this.controller;
                if (connectionManager.paused) {
                    // ReconnectRunnable's two modes run the same code, so the two branches differ
                    // only in which thread runs it.
                    new Thread(new ReconnectRunnable(this, 1)).start();
                    return;
                } else {
                    ((Activity) connectionManager.context).runOnUiThread(new ReconnectRunnable(this, i));
                    return;
                }
            case 1:
                ConnectionManager controller = this.controller;
                // Resetting serverIndex to 0 makes the next connectNextServer call start again
                // from the first saved password.
                controller.serverIndex = i;
                if (controller.paused) {
                    new Thread(new RetryRunnable(this, 1)).start();
                    return;
                } else {
                    ((Activity) controller.context).runOnUiThread(new RetryRunnable(this, i));
                    return;
                }
            case 2:
                ConnectionManager connectionManager2 = this.controller;
                if (connectionManager2.paused) {
                    // While paused, retryConnect runs directly on the calling thread instead of
                    // being posted to the UI thread.
                    retryConnect();
                    return;
                } else {
                    ((Activity) connectionManager2.context).runOnUiThread(new TaskRunnable(5, this));
                    return;
                }
            case 3:
                ConnectionManager connectionManager3 = this.controller;
                if (connectionManager3.paused) {
                    new Thread(new ConnectRunnable(this, 1)).start();
                    return;
                } else {
                    ((Activity) connectionManager3.context).runOnUiThread(new ConnectRunnable(this, i));
                    return;
                }
            case 4:
                ConnectionManager connectionManager4 = this.controller;
                if (connectionManager4.paused) {
                    // Mode 4 has no case of its own in retryConnect, so it takes the default
                    // branch, which updates the saved server or calls connectToServer.
                    retryConnect();
                    return;
                } else {
                    ((Activity) connectionManager4.context).runOnUiThread(new TaskRunnable(6, this));
                    return;
                }
            case 5:
                ConnectionManager connectionManager5 = this.controller;
                if (!connectionManager5.paused) {
                    ((Activity) connectionManager5.context).runOnUiThread(new TaskRunnable(7, this));
                    return;
                } else {
                    // While paused, the error observers are notified on the calling thread.
                    connectionManager5.errorHandlers.notifyObservers();
                    if (!connectionManager5.paused) {
                        connectionManager5.serverFinder.stopSearch();
                        return;
                    }
                    return;
                }
            case 6:
                ConnectionManager connectionManager6 = this.controller;
                if (connectionManager6.paused) {
                    // While paused, the next saved password is tried at once on the calling
                    // thread.
                    connectionManager6.connectNextServer();
                    return;
                } else {
                    ((Activity) connectionManager6.context).runOnUiThread(new TaskRunnable(8, this));
                    return;
                }
            case 7:
                ((Activity) this.controller.context).runOnUiThread(new TaskRunnable(9, this));
                return;
            default:
                ((Activity) this.controller.context).runOnUiThread(new TaskRunnable(10, this));
                return;
        }
    }

    /**
     * The mode picks the branch: 2 handles a server that needs a password, 3 a newly found
     * address, and any other mode a confirmed connection. Exceptions are swallowed in branch 2
     * and logged in the default branch.
     */
    public void retryConnect() {
        switch (this.mode) {
            case 2:
                ConnectionManager connectionManager = this.controller;
                // Detaches the four discovery handlers once a server has been chosen, so discovery
                // events stop reaching them.
                connectionManager.unsubscribeAll();
                try {
                    if (ServerHolder.foundServer.getPassword() != null) {
                        connectionManager.server = new VLCServer();
                        connectionManager.server = ServerHolder.foundServer;
                        if (VMRApplication.serverStore != null) {
                            // When saved entries exist, their passwords are tried in order from
                            // index 0; when there are none, the user is asked for a password
                            // unless paused.
                            if (((List) VMRApplication.serverStore.first).size() > 0) {
                                connectionManager.serverIndex = 0;
                                connectionManager.connectNextServer();
                            } else if (!connectionManager.paused) {
                                connectionManager.showPasswordDialog();
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 3:
                ConnectionManager connectionManager2 = this.controller;
                connectionManager2.unsubscribeAll();
                if (ServerHolder.foundServer.getIpAddress() != null) {
                    connectionManager2.server = new VLCServer();
                    connectionManager2.server = ServerHolder.foundServer;
                    // pinSet lets connectNextServer fall back to a fixed default password once the
                    // saved ones run out.
                    connectionManager2.pinSet = true;
                    VLCServer server = connectionManager2.server;
                    if (server != null && VMRApplication.serverStore != null) {
                        // Saved entries start the password attempt sequence; an empty list saves
                        // and announces the server at once.
                        if (((List) VMRApplication.serverStore.first).size() > 0) {
                            connectionManager2.connectNextServer();
                        } else {
                            connectionManager2.connectToServer();
                        }
                    }
                }
                return;
            default:
                ConnectionManager connectionManager3 = this.controller;
                // serverIndex is advanced past each entry as it is tried, so a positive value
                // while connecting is set means a saved password was in use.
                if (connectionManager3.connecting && connectionManager3.serverIndex > 0) {
                    try {
                        new VLCServer();
                        // the last tried saved server matched; update it with the found address
                        VLCServer savedServer = (VLCServer) ((List) VMRApplication.serverStore.first).get(--connectionManager3.serverIndex);
                        // Example: after entry 0 was tried, serverIndex is 1; the pre-decrement
                        // above fetches entry 0 and leaves serverIndex at 0 for this removal. The
                        // entry is then added back, marked active and carrying the current
                        // address.
                        VMRApplication.serverStore.removeServerAt(connectionManager3.serverIndex);
                        savedServer.setIpAddress(connectionManager3.server.getIpAddress());
                        savedServer.setActive(true);
                        VMRApplication.serverStore.removeFlaggedServers();
                        VMRApplication.serverStore.addServer(savedServer);
                        VMRApplication.serverStore.saveServersToFile();
                        ActiveServer.setServer(VMRApplication.serverStore.findFlaggedServer(), 0);
                    } catch (Exception e) {
                        Log.w("ConnectionAction", "Could not update saved server", e);
                    }
                    // In the foreground the connected observers are told; while paused the status
                    // service is started instead, the same split connectToServer makes.
                    if (!connectionManager3.paused) {
                        connectionManager3.connectedHandlers.notifyObservers();
                    } else {
                        connectionManager3.startStatusService();
                    }
                } else if (VMRApplication.serverStore != null) {
                    // With no saved-password attempt in progress, the found server is saved and
                    // announced directly.
                    connectionManager3.connectToServer();
                }
                return;
        }
    }
}
