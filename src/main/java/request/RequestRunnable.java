package request;

import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * The writing half of a client's link to VLC's web interface: writes one HTTP GET on the client's
 * open connection (once it is open), with Basic auth (empty user, the VLC password), e.g.
 * "requests/status.json?command=pl_pause". VLC 3 keeps an HTTP/1.1 connection open between
 * requests (one left idle for 10 s is closed), so the status and playlist polls (isCommand false),
 * which keep it busy every second, travel on the link that the client's own loop reads: a poll
 * marks the client as expecting a reply and arms the client's read timeout, and the client hands
 * that reply to its listener. VLC reads one request at a time on a link and drops the others that
 * reached it in the same read, so a command, which may come from any thread at any moment, goes on
 * a connection opened for it alone ("Connection: close"), its reply read to the end and dropped.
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
                + "Authorization: Basic " + auth + "\r\n"
                + (this.isCommand ? "Connection: close\r\n\r\n" : "\r\n");
        try {
            if (this.isCommand) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(c.host, c.port), 2000);
                    socket.setSoTimeout((int) TIMEOUT_MS);
                    socket.getOutputStream().write(request.getBytes(StandardCharsets.ISO_8859_1));
                    InputStream in = socket.getInputStream();
                    byte[] chunk = new byte[8192];
                    while (in.read(chunk) != -1) {
                        // the reply to a command is dropped
                    }
                }
                return;
            }
            // requests from several threads share the link: one whole request at a time
            synchronized (out) {
                c.expectingResponse = true;
                c.mainHandler.removeCallbacks(c.timeoutTask);
                c.mainHandler.postDelayed(c.timeoutTask, TIMEOUT_MS);
                out.write(request.getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
        } catch (Exception e) {
            Log.d("HttpClientForVLC", "send failed: " + this.path);
            c.disconnect();
        }
    }
}
