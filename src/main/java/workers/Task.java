package workers;

import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * Background jobs of the playlist. Kind 6: opens the playlist client's connection (its read loop
 * runs on this thread).
 */
public class Task implements Runnable {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            TcpClient client = PlaylistManager.client;
            if (client != null) {
                client.connect();
            }
        }
    }
}
