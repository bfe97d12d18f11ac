package network;

import request.RequestRunnable;
import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * The same request sender as RequestRunnable, under the name the playback controller uses.
 */
public class RequestTask extends RequestRunnable {
    public RequestTask(int kind, TcpClient client, String path, boolean isCommand) {
        super(kind, client, path, isCommand);
    }
}
