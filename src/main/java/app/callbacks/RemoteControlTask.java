/*
 * A Runnable for the remote control screen, picked by kind. Kind 0 connects the RemoteController
 * to the current server. Kind 1 posts kind 2 to the UI thread, and kind 2 creates a VmrUiHelper
 * for the activity. Kinds 3 and 4 set volumeKeyReady. Any other kind reconnects or closes the
 * screen. All connection details come from the static ActiveServer.currentServer.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.ActiveServer;

import android.view.View;

import app.remote.RemoteController;
import app.ui.widget.VmrUiHelper;

public final class RemoteControlTask implements Runnable {

    public final int kind;
    public final RemoteControlActivity activity;

    public RemoteControlTask(RemoteControlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        RemoteControlActivity a = activity;
        switch (kind) {
            case 0: {
                boolean visible = RemoteControlActivity.isActivityVisible;
                try {
                    RemoteController rc = RemoteController.INSTANCE;
                    String ipAdd = ActiveServer.currentServer.getIpAddress();
                    // A null or non-numeric port makes parseInt throw. The catch then shows the
                    // connection error and init is never reached.
                    int port = Integer.parseInt(ActiveServer.currentServer.vmrTCPServerPort);
                    String password = ActiveServer.currentServer.VMRServerPassword;
                    String vmrVer = ActiveServer.currentServer.vmrVersion;
                    // The server counts as version 2 only when vmrVersion has at least two
                    // characters and starts with "2"; for example, "2.1" gives true, while "2"
                    // alone gives false.
                    boolean isVMR2 = vmrVer != null && vmrVer.length() > 1
                            ? ActiveServer.currentServer.vmrVersion.startsWith("2")
                            : false;
                    rc.init(a, ipAdd, port, password, isVMR2, a.forwardHandler);
                    // The refresh spinner is turned on when either pane is visible or when the
                    // pager fragment's I() returns false.
                    if (a.progressContainer.getVisibility() == View.VISIBLE
                            || a.remoteContainer.getVisibility() == View.VISIBLE
                            || !a.pagerFragment.I()) {
                        a.swipeRefresh.setRefreshing(true);
                    }
                } catch (Exception e) {
                    // Any exception in the connect path, including a NullPointerException from a
                    // null currentServer, shows the connection error instead.
                    a.showConnectionError();
                }
                break;
            }
            case 1: {
                boolean visible = RemoteControlActivity.isActivityVisible;
                // Kind 1 passes the work to kind 2 through runOnUiThread, which runs it
                // immediately when already on the UI thread.
                a.runOnUiThread(new RemoteControlTask(a, 2));
                break;
            }
            case 2: {
                boolean visible = RemoteControlActivity.isActivityVisible;
                // The helper is created for the work its constructor does; no reference to it is
                // kept.
                new VmrUiHelper(a);
                break;
            }
            case 3:
            case 4:
                a.volumeKeyReady = true;
                break;
            default: {
                boolean visible = RemoteControlActivity.isActivityVisible;
                try {
                    // A null port closes the screen, and any other port triggers
                    // reconnectServer(); any exception here, such as one from a null
                    // currentServer, is ignored.
                    if (ActiveServer.currentServer.vmrTCPServerPort == null) {
                        a.finish();
                    } else {
                        a.reconnectServer();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
