/*
 * Runnable that notifies the owning manager's statusHandlers. ConnectionAction mode 1 runs it on a
 * new thread while paused and on the UI thread otherwise; both modes behave the same.
 */
package remote;

public final class RetryRunnable implements Runnable {
    public final int mode;
    public final ConnectionAction owner;

    public RetryRunnable(ConnectionAction owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.controller.statusHandlers.notifyObservers();
                return;
            default:
                this.owner.controller.statusHandlers.notifyObservers();
                return;
        }
    }
}
