package remote;

/**
 * Status event callbacks; ListenerDispatcher calls only onFound, onStart and onStopped.
 */
public interface StatusListener {
    void onStarted();

    void onStopped();

    void onDestroyed();

    void onFound();

    void onLost();

    void onError();

    void onRefresh();

    void onResumed();

    void onPaused();
}
