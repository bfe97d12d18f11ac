package velnetec.android.vlcmobileremote.model;

import android.util.Log;

/**
 * Sends one command to VLC's status.json (e.g. "command=in_play&input=...") on the calling thread.
 */
public class CommandTask implements Runnable {
    public final String command;

    public CommandTask(String command) {
        this.command = command;
    }

    @Override
    public void run() {
        try {
            VlcFileBrowser.httpGet(ActiveServer.statusUrl + this.command);
        } catch (Exception e) {
            Log.d("VLCMRemote", "command failed: " + this.command);
        }
    }
}
