/* Stand-in for the Play services client connection callbacks under the name the code uses. */
package app.connection;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
