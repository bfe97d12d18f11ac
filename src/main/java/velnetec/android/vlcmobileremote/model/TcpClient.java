/*
 * Keeps one blocking socket open to a host and port, collects the text it receives into an HTTP
 * response and hands each complete response to a ConnectionListener. connect() runs the read loop
 * on the calling thread until the stream ends, reading is cleared, or an error occurs, and once
 * the socket is open it always finishes in disconnect(). Incoming data is parsed only while
 * expectingResponse is set, and each chunk cancels timeoutTask on the main-thread handler.
 * disconnect() reports onDisconnected at most once, and close() then drops the listener, buffer
 * and streams.
 */
package velnetec.android.vlcmobileremote.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import app.core.HttpResponse;
import app.ads.TaggedHolder;

public final class TcpClient {
    public final String host;
    public final int port;
    public final String path;
    public ConnectionListener listener;
    public boolean connected;
    public final Handler mainHandler;
    public BufferedReader reader = null;
    public OutputStream writer = null;

    /**
     * Must be true for received text to be parsed. It is cleared after each complete, oversized or
     * failed response.
     */
    public boolean expectingResponse;
    public boolean parsing;
    /**
     * Accumulates text across reads until the body reaches Content-Length.
     */
    public String buffer;
    /**
     * Guards disconnect() so onDisconnected is reported at most once.
     */
    public boolean closed = false;

    public TcpClient(String host, int port, String path, ConnectionListener listener) {
        this.listener = listener;
        this.host = host;
        this.port = port;

        this.path = path;
        connected = false;
        expectingResponse = false;
        parsing = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean reading = false;

    /**
     * Blocks for the connection's lifetime. A port of 1000 or lower, such as 80, or an empty host
     * only logs and returns, without calling disconnect().
     */
    public final void connect() {

        final String host = this.host;

        reading = true;

        try {
            if (host.isEmpty()) {
                Log.e("HttpClientForVLC", "Invalid Server End Point");
            } else if (this.port > 1000) {
                Socket socket = new Socket();
                //the timeout value to be used in milliseconds
                int timeout = 2000;
                socket.connect(new InetSocketAddress(host, this.port), timeout);

                try {
                    writer = null;
                    connected = false;
                    writer = socket.getOutputStream();
                    // ISO-8859-1 maps each byte to one char, so the body length in chars equals
                    // the byte count that Content-Length gives.
                    reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));

                    buffer = "";

                    //in this while the client listens for the messages sent by the server
                    while (reading) {
                        char[] cbuf = new char[8192];

                        int data = 0;

                        while ((data = reader.read(cbuf)) != -1) {

                            // Text that arrives while no response is expected is dropped, and the
                            // outer loop starts a fresh read.
                            if (!expectingResponse) break;
                            try {
                                mainHandler.removeCallbacks(timeoutTask);
                                parsing = true;
                                buffer += new String(cbuf, 0, data);

                                // The whole accumulated buffer is reparsed on every chunk, not
                                // just the new text.
                                TaggedHolder parser = new TaggedHolder(10);
                                parser.parseHttpResponse(buffer);
                                HttpResponse httpResponse = parser.buildResponse();

                                // For example, with Content-Length 500, a 300-char body keeps
                                // reading and a 500-char body is delivered. A longer body is
                                // discarded. onConnected fires only before the first delivered
                                // message.
                                if (httpResponse.body.length() == httpResponse.contentLength && buffer != null) {

                                    if (listener != null) {
                                        if (!connected) {
                                            connected = true;
                                            listener.onConnected();
                                        }
                                        listener.onMessage(TaggedHolder.decodeBody(httpResponse));
                                    }

                                    buffer = "";
                                    expectingResponse = false;
                                } else if (httpResponse.body.length() > httpResponse.contentLength) {
                                    // more data than announced: drop the buffer
                                    buffer = "";
                                    expectingResponse = false;
                                } else {
                                    // message not complete yet, keep reading
                                    continue;
                                }
                                parsing = false;

                            } catch (Exception e) {
                                // Any parse failure discards the buffer and stops expecting a
                                // response.
                                expectingResponse = false;
                                buffer = "";
                                parsing = false;
                            }

                        }
                        // the server closed the connection (VLC closes idle ones after 10 s)
                        if (data == -1) break;
                    }
                    Log.d("TCP", "S: Reading run false");

                } catch (Exception e) {

                    Log.e("TCP", "S: Reading Error", e);

                } finally {

                    Log.e("Finally", "S: Reading Error");
                    // close current socket
                    if (!socket.isClosed()) socket.close();
                    // Runs after end of stream, after a cleared reading flag, or after an error,
                    // so the listener always learns the connection ended.
                    disconnect();

                }

            } else {
                Log.e("HttpClientForVLC", "Invalid Server End Point");
            }
        } catch (SocketTimeoutException e) {
            // Thrown when the connect does not finish within 2000 ms.
            Log.d("Reading", "Socket Timeout");
            disconnect();
        } catch (Exception e) {
            Log.d("TCP", "Reading Error 1");
            disconnect();
        }
    }

    /**
     * The argument only tags the log line. Clearing reading takes effect the next time the outer
     * loop checks it, and nulling the listener prevents any later notification.
     */
    public final void close(String reader) {
        this.reading = false;
        this.closed = true;
        if (this.writer != null) {
            try {
                this.writer.flush();
                this.writer.close();
            } catch (Exception ignored) {
            }
        }
        this.listener = null;
        this.reader = null;
        this.writer = null;
        this.buffer = null;
        Log.e("Reading " + reader, "Closed and Disconnected");
    }

    /**
     * Safe to call repeatedly, for example from both the finally block and timeoutTask, because
     * closed and the nulled listener stop a second onDisconnected.
     */
    public final void disconnect() {
        if (listener != null && !this.closed) {
            listener.onDisconnected();
            this.closed = true;
        }
        close("Inform All");
    }

    /**
     * Kind 0 calls disconnect(), and every incoming chunk removes this task from mainHandler.
     */
    public final ActionRunnable timeoutTask = new ActionRunnable(0, this);

}
