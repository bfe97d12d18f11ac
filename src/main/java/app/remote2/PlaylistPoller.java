/*
 * A PlaylistManager posts this task on its handler. In mode 0 it sends the playlist JSON request
 * on a new thread and reposts itself every second for as long as PlaylistManager.connecting stays
 * true. The other mode tears down the connection and decides whether to reconnect.
 */
package app.remote2;

import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.TcpClient;

import android.util.Log;

import request.RequestRunnable;

public final class PlaylistPoller implements Runnable {

  // 0 polls the playlist repeatedly, anything else handles a disconnect
  public final int mode;

  public final PlaylistManager playlistManager;

  public PlaylistPoller(PlaylistManager playlistManager, int mode) {
    this.mode = mode;
    this.playlistManager = playlistManager;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.mode) {
      case 0:
        if (PlaylistManager.connecting) {
          TcpClient tcpClient = PlaylistManager.client;
          if (tcpClient != null) {
            new Thread(new RequestRunnable(1, tcpClient, "requests/playlist.json?", false)).start();
          }
          // The repost happens even when the client is null, so polling continues until connecting
          // is cleared.
          this.playlistManager.handler.postDelayed(this, 1000);
        }
        return;
      default:
        Log.d("Playlist", "Disconnected");
        PlaylistManager manager = this.playlistManager;
        manager.disconnect();
        int attempts = manager.failedAttempts + 1;
        manager.failedAttempts = attempts;
        manager.handlingMessage = false;
        // With failedAttempts starting at 0, the first failure makes it 1 and reconnects. A second
        // failure makes it 2 and stops retrying.
        if (attempts < 2) {
          manager.connect();
          return;
        }
        return;
    }
  }
}
