/*
 * A VlcPlaybackController creates this task. In mode 0 it connects the controller's TcpClient
 * once. In the other mode it requests status JSON on a new thread and reposts itself on the
 * controller's handler every pollDelay milliseconds.
 */
package app.remote2;

import velnetec.android.vlcmobileremote.model.TcpClient;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import request.RequestRunnable;

public final class StatusPoller implements Runnable {

  // 0 connects the client, anything else polls the status repeatedly
  public final int mode;

  public final VlcPlaybackController controller;

  public StatusPoller(VlcPlaybackController playbackController, int mode) {
    this.mode = mode;
    this.controller = playbackController;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.mode) {
      case 0:
        TcpClient client = this.controller.connection;
        if (client != null) {
          client.connect();
          return;
        }
        return;
      default:
        VlcPlaybackController playbackController = this.controller;
        if (playbackController.active) {
          TcpClient statusClient = playbackController.connection;
          if (statusClient != null) {
            new Thread(new RequestRunnable(1, statusClient, "requests/status.json?", false)).start();
          }
          // The loop continues only while active is true and reposts even without a connection.
          // Clearing active ends it at the next run.
          playbackController.handler.postDelayed(this, VlcPlaybackController.pollDelay);
          return;
        }
        return;
    }
  }
}
