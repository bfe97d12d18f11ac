package request;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * Sends one HTTP GET to VLC's web interface over the client's open socket (keep-alive), with
 * Basic auth (empty user, the VLC password), e.g. "requests/status.json?command=pl_pause". The
 * reply is read by the client's own loop. A status or playlist request (isCommand false) marks the
 * client as waiting for a reply and arms its read timeout.
 */
public class RequestRunnable implements Runnable {
    /** Read timeout of a request that waits for a reply. */
    public static final long TIMEOUT_MS = 5000L;

    public final int kind;
    public final TcpClient client;
    public final String path;
    public final boolean isCommand;

    public RequestRunnable(int kind, TcpClient client, String path, boolean isCommand) {
        this.kind = kind;
        this.client = client;
        this.path = path;
        this.isCommand = isCommand;
    }

    @Override
    public void run() {
        TcpClient c = this.client;
        if (c == null || c.writer == null) {
            return;
        }
        String password = c.path == null ? "" : c.path;
        String auth = new String(Base64.encode((":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        String request = "GET /" + this.path + " HTTP/1.1\r\n"
                + "Host: " + c.host + ":" + c.port + "\r\n"
                + "Authorization: Basic " + auth + "\r\n"
                + "Connection: keep-alive\r\n\r\n";
        try {
            synchronized (c) {
                if (!this.isCommand) {
                    c.buffer = "";
                    c.expectingResponse = true;
                    c.mainHandler.removeCallbacks(c.timeoutTask);
                    c.mainHandler.postDelayed(c.timeoutTask, TIMEOUT_MS);
                }
                c.writer.write(request.getBytes(StandardCharsets.ISO_8859_1));
                c.writer.flush();
            }
        } catch (Exception e) {
            Log.d("HttpClientForVLC", "send failed: " + this.path);
            c.disconnect();
        }
    }
}
