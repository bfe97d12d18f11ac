/*
 * Runnable that calls the owning ConnectionAction's retryConnect, so that call can be posted to
 * the UI thread or started on a new thread; both mode values take the same path.
 */
package remote;

public final class ConnectRunnable implements Runnable {
    public final int mode;
    public final ConnectionAction owner;

    public ConnectRunnable(ConnectionAction owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.retryConnect();
                return;
            default:
                this.owner.retryConnect();
                return;
        }
    }
}
