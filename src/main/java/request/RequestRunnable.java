package request;

import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.ads.TaggedHolder;
import app.core.HttpResponse;
import velnetec.android.vlcmobileremote.model.ConnectionListener;
import velnetec.android.vlcmobileremote.model.TcpClient;

/**
 * Sends one HTTP GET to VLC's web interface for the client (once its connection is open), with
 * Basic auth (empty user, the VLC password), e.g. "requests/status.json?command=pl_pause". VLC 3
 * answers every request with "Connection: close", so each request goes on a connection of its
 * own. The reply of a status or playlist request (isCommand false) reaches the client's listener
 * the way the client's own reading loop passes it on (TaggedHolder, onConnected once, onMessage);
 * the reply to a command is dropped, as the client drops replies it does not wait for. A request
 * that waits for a reply arms the client's read timeout until the reply is in.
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
                + "Connection: close\r\n\r\n";
        if (!this.isCommand) {
            c.mainHandler.removeCallbacks(c.timeoutTask);
            c.mainHandler.postDelayed(c.timeoutTask, TIMEOUT_MS);
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(c.host, c.port), 2000);
            socket.setSoTimeout((int) TIMEOUT_MS);
            OutputStream out = socket.getOutputStream();
            out.write(request.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            byte[] chunk = new byte[8192];
            StringBuilder buffer = new StringBuilder();
            HttpResponse response = null;
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.append(new String(chunk, 0, read, StandardCharsets.ISO_8859_1));
                try {
                    TaggedHolder parser = new TaggedHolder(10);
                    parser.parseHttpResponse(buffer.toString());
                    HttpResponse candidate = parser.buildResponse();
                    if (candidate.body.length() >= candidate.contentLength) {
                        response = candidate;
                        break;
                    }
                } catch (Exception incomplete) {
                    // headers not complete yet
                }
            }
            if (this.isCommand) {
                return;
            }
            c.mainHandler.removeCallbacks(c.timeoutTask);
            ConnectionListener listener = c.listener;
            if (response != null && listener != null && !c.closed) {
                if (!c.connected) {
                    c.connected = true;
                    listener.onConnected();
                }
                listener.onMessage(TaggedHolder.decodeBody(response));
            }
        } catch (Exception e) {
            Log.d("HttpClientForVLC", "send failed: " + this.path);
            c.disconnect();
        }
    }
}
