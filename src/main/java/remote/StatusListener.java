package remote;

/**
 * Status event callbacks; ListenerDispatcher calls only onFound, onStart and onRefresh.
 */
public interface StatusListener {
    void onStart();

    void onStop();

    void onDestroyed();

    void onFound();

    void onLost();

    void onError();

    void onRefresh();

    void onResumed();

    void onPaused();
}
