/*
 * Holds the server the remote currently targets in static fields and derives from its host and
 * port the base URLs for status, browse and art requests.
 */
package velnetec.android.vlcmobileremote.model;

public abstract class ActiveServer {
    public static VLCServer currentServer = new VLCServer();
    public static int currentPort = 0;
    public static String statusUrl, artUrl, browseUrl;

    public static void setServer(VLCServer vlcServer, int port) {
        if (vlcServer != null) {
            currentServer = vlcServer;
            currentPort = port;

            statusUrl = "http://" + currentServer.getHost()
                    + ":" + currentServer.getPort()
                    + "/requests/status.json?";
            currentServer.getHost();
            currentServer.getPort();
            browseUrl = "http://" + currentServer.getHost()
                    + ":" + currentServer.getPort()
                    + "/requests/browse.json?";

            artUrl = "http://" + currentServer.getHost()
                    + ":" + currentServer.getPort()
                    + "/art";

            if (currentServer.isAvailableOnNetwork) {
                currentServer.getHost();
                String webServerPort = currentServer.vmrWebServerPort;
            }

        }
    }
}
