package request;

import android.util.Base64;
import android.util.Log;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * The writing half of a client's link to VLC's web interface: writes one HTTP GET on the client's
 * open connection (once it is open), with Basic auth (empty user, the VLC password), e.g.
 * "requests/status.json?command=pl_pause". VLC 3 keeps an HTTP/1.1 connection open between
 * requests (one left idle for 10 s is closed), so polls and commands all travel on the link that
 * the client's own loop reads. A status or playlist request (isCommand false) marks the client as
 * expecting a reply and arms the client's read timeout; the client hands that reply to its
 * listener and drops the replies to commands.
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
        OutputStream out = c == null ? null : c.writer;
        if (out == null) {
            return;
        }
        String password = c.path == null ? "" : c.path;
        String auth = new String(Base64.encode((":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        String request = "GET /" + this.path + " HTTP/1.1\r\n"
                + "Host: " + c.host + ":" + c.port + "\r\n"
                + "Authorization: Basic " + auth + "\r\n\r\n";
        try {
            // requests from several threads share the link: one whole request at a time
            synchronized (out) {
                if (!this.isCommand) {
                    c.expectingResponse = true;
                    c.mainHandler.removeCallbacks(c.timeoutTask);
                    c.mainHandler.postDelayed(c.timeoutTask, TIMEOUT_MS);
                }
                out.write(request.getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
        } catch (Exception e) {
            Log.d("HttpClientForVLC", "send failed: " + this.path);
            c.disconnect();
        }
    }
}
