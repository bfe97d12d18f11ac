package app.input;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.PrintWriter;

import app.remote.RemoteController;
import app.remote.TcpClientTask;
import app.runnable.TaskRunnable;
import app.tcp.TcpCallback;

/**
 * The TCP connection to the PC companion: one JSON command line per request (written by
 * MultiTaskRunnable kind 3), replies read by TcpClientTask. A request not answered within 3 s
 * counts as a read timeout (the timeout task, TaskRunnable kind 11).
 */
public final class TcpConnection {
    public final String address;
    public final int port;
    public TcpCallback callback;
    public volatile boolean running;
    public boolean notified;
    public boolean connected;
    public boolean connectedHandled;
    public PrintWriter writer;
    public BufferedReader reader;
    public String response;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask = new TaskRunnable(11, this);
    /** The same handler and timeout task, under the names the writer uses. */
    public final Handler closeSocketHandler = handler;
    public final Runnable closeSocketRunnable = timeoutTask;

    public TcpConnection(String address, int port, TcpCallback callback) {
        this.address = address;
        this.port = port;
        this.callback = callback;
    }

    private RemoteController controller() {
        TcpCallback cb = this.callback;
        return cb != null && cb.owner instanceof TcpClientTask ? ((TcpClientTask) cb.owner).controller : null;
    }

    /** Stops reading and closes the writer (the reader ends with the socket). */
    public void close() {
        this.running = false;
        this.handler.removeCallbacks(this.timeoutTask);
        PrintWriter w = this.writer;
        this.writer = null;
        if (w != null) {
            try {
                w.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** The socket was closed: the connection is gone, and the companion screen is told. */
    public void release() {
        boolean wasConnected = this.connected;
        close();
        this.reader = null;
        this.connected = false;
        RemoteController controller = controller();
        if (wasConnected && controller != null && controller.connection == this) {
            controller.onDestroy2();
        }
    }

    /** Connecting failed: nothing is left to tell. */
    public void reset() {
        close();
        this.reader = null;
        this.connected = false;
        this.callback = null;
    }

    /** The companion did not answer a request in time. */
    public void onReadTimeout() {
        Log.d("TCPConnectionHelper", "read timeout");
        RemoteController controller = controller();
        close();
        this.connected = false;
        if (controller != null) {
            controller.onDestroy2();
        }
    }

    /** Opens a new connection to the same companion. */
    public void reconnect() {
        close();
        RemoteController controller = controller();
        if (controller == null) {
            controller = RemoteController.INSTANCE;
        }
        controller.start();
    }
}
