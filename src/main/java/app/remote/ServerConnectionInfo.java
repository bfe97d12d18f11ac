package app.remote;

/**
 * What one PC companion server says about itself: filled from its discovery or authentication
 * reply (UDP JSON), or from a saved server before authenticating. The field names are the ones of
 * the saved server (VLCServer) they are copied into.
 */
public class ServerConnectionInfo {
    public String serverId;
    /** The server's device name. */
    public String name;
    public String dnsName;
    /** The address the reply came from. */
    public String ipAddress;
    public String macAddress;
    public String vlcPort = "";
    public String vlcPassword = "";
    /** The companion's web and TCP command ports; empty when authentication failed. */
    public String vmrWebServerPort = "";
    public String vmrTCPServerPort = "";
    /** The companion password sent with the authentication request. */
    public String password;
    /** "true" or "false", as the server sends it. */
    public String isAuthenticationEnabled;
    public String vmrVersion;
    public String vmrRunningOS;
}
