package app.core;

import app.remote.RemoteController;

/**
 * One UDP exchange with the PC companion (authentication on its UDP port): the request body and
 * the address and port to send it to, the controller to fall back to, and while it runs
 * (TaskRunnable kind 7) the socket, the resolved address and the message sent.
 */
public final class CommandSender {
    public Object callback;
    public Object listener;
    public String body;
    /** The host name (as set) or the resolved InetAddress (while sending). */
    public Object address;
    public Object host;
    public Object message;
    public Object socket;
    public int port;
    public RemoteController fallback;

    public CommandSender() {
    }
}
