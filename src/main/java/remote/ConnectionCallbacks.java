/*
 * Callbacks for the three outcomes of a connection: connect, disconnect and failure.
 */
package remote;

public interface ConnectionCallbacks {
    void onConnect();

    void onDisconnect();

    void onFailure();
}
