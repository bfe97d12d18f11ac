package app.core;

/**
 * One UDP authentication round with a PC companion server: the server to ask (serverInfo), the
 * UDP port and the listener told of its answer (runnable.TaskRunnable kind 6). A library role
 * (BackgroundTask kind 24) also uses it as a lifecycle-state holder: state and savedState.
 */
public final class ConnectionRequest {
    public final int kind;
    public Object serverInfo;
    public int port;
    // Told of the search start, each answer and the end; cleared when the round ends.
    public Object listener;
    public int state;
    public Object savedState;

    // The byte only sets this signature apart; it is never read.
    public ConnectionRequest(int kind, byte b) {
        this.kind = kind;
    }
}
