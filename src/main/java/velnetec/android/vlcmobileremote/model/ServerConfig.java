/*
 * Adds a host, token and password to the fields inherited from PlaylistItem.
 */
package velnetec.android.vlcmobileremote.model;

public final class ServerConfig extends PlaylistItem {

    public String host;
    public String token;
    public String password;

    public ServerConfig() {
    }
}
