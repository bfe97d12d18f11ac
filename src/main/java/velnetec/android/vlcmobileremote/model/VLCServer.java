package velnetec.android.vlcmobileremote.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A computer running VLC (and maybe the PC companion): the address and password of VLC's HTTP
 * interface, what discovery learned about the companion, the home folder and favourite folders.
 * The saved list is written with Java serialization, so the class stays Serializable.
 */
public class VLCServer implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String ipAddress;
    public String vlcPort = "8080";
    public String vlcPassword = "";
    /** Only the older seven-argument constructor sets it; nothing reads it. */
    public String username = "";
    /** The default server, connected to at start. */
    public boolean isDefault;
    /**
     * The store's one mark ("online"/"flagged"/"active"): the default computer, listed first and
     * connected to at start. Set by the add form's set-as-default box, by the list's menu and by
     * each successful connection.
     */
    public boolean isPreviouslyConnected;
    /** Authenticated with the companion. */
    public boolean authenticated;

    // ---- learned from the PC companion's discovery reply ----
    public String macAddress;
    public String dnsName;
    public boolean isAvailableOnNetwork;
    /** False for a server only found on the network and not saved by the user. */
    public boolean isStorableServer = true;
    /** "true"/"false" as the companion sends it. */
    public String isAuthenticationEnabled;
    public String vmrTCPServerPort;
    public String vmrWebServerPort;
    public String vmrVersion;
    public String vmrRunningOS;
    public String VMRServerPassword;

    /** The browse start, "uri=..." as VLC's browse request takes it; null for the default. */
    public String homeFolderPath;
    public final List<BrowseItem> favorites = new ArrayList<>();

    public VLCServer() {
    }

    /** A placeholder server with only an address ("-1" stands for none). */
    public VLCServer(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public VLCServer(String name, String ipAddress, String vlcPassword, String vlcPort, boolean isDefault,
                     boolean isPreviouslyConnected, String username) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.vlcPassword = vlcPassword;
        this.vlcPort = vlcPort;
        this.isDefault = isDefault;
        this.isPreviouslyConnected = isPreviouslyConnected;
        this.username = username;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getServerName() { return name; }
    /** The name, or the address for an unnamed server. */
    public String getDisplayName() { return name != null && !name.isEmpty() ? name : ipAddress; }
    /** Discovery tells computers apart by MAC address; a typed-in server by its address. */
    public String getServerId() { return macAddress != null && !macAddress.isEmpty() ? macAddress : ipAddress; }

    public String getIpAddress() { return ipAddress; }
    public String getIPAddress() { return ipAddress; }
    public String getHost() { return ipAddress; }
    public String getHostAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public void setIPAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public String getPort() { return vlcPort; }
    public String getVlcPort() { return vlcPort; }
    public String getVLCPort() { return vlcPort; }
    public void setVlcPort(String port) { this.vlcPort = port; }
    public void setVLCPort(String port) { this.vlcPort = port; }

    public String getPassword() { return vlcPassword; }
    public String getVlcPassword() { return vlcPassword; }
    public String getVLCPassword() { return vlcPassword; }
    public void setPassword(String password) { this.vlcPassword = password; }
    public void setVlcPassword(String password) { this.vlcPassword = password; }
    public void setVLCPassword(String password) { this.vlcPassword = password; }

    /** AddComputerActivity's names for the VLC password field (its "usernameField"). */
    public String getUsername() { return vlcPassword; }
    public void setUsername(String password) { this.vlcPassword = password; }
    /** AddComputerActivity's names for its set-as-default box: the store's mark. */
    public void setSavePassword(boolean isDefault) { this.isPreviouslyConnected = isDefault; }
    public void setPort(String port) { this.vlcPort = port; }
    /** The PC companion asks for its password (shown with the secured-computer icon). */
    public boolean usesCertificate() { return "true".equalsIgnoreCase(isAuthenticationEnabled); }
    /** The VLC password, as the HTTP clients take it. */
    public String getPath() { return vlcPassword; }
    public boolean isSavePassword() { return isPreviouslyConnected; }

    public boolean getIsDefault() { return isDefault; }
    public void setIsDefault(boolean isDefault) { this.isDefault = isDefault; }

    public boolean getIsPreviouslyConnected() { return isPreviouslyConnected; }
    public void setIsPreviouslyConnected(boolean b) { this.isPreviouslyConnected = b; }
    public boolean isOnline() { return isPreviouslyConnected; }
    public void setOnline(boolean b) { this.isPreviouslyConnected = b; }
    public boolean isFlagged() { return isPreviouslyConnected; }
    public void setFlagged(boolean b) { this.isPreviouslyConnected = b; }
    public void setActive(boolean b) { this.isPreviouslyConnected = b; }
    public void setLastConnected(boolean b) { this.isPreviouslyConnected = b; }
    /** The setup wizard's manual entry: the computer becomes the default. */
    public void setManual(boolean b) { this.isPreviouslyConnected = b; }

    public void setAuthenticated(boolean b) { this.authenticated = b; }

    /** Mouse commands go over UDP to companions that announce a web server port. */
    public boolean shouldUseUDPForMouse() { return vmrWebServerPort != null && !vmrWebServerPort.isEmpty(); }

    // ---- home folder ----
    public String getHomeFolderPath() { return homeFolderPath; }
    public void setHomeFolderPath(String path) { this.homeFolderPath = path; }
    public String getStartPath() { return homeFolderPath; }
    public String getRootUri() { return homeFolderPath; }
    /** Sets the home folder from a "uri=..." browse argument (the browse screen's menu). */
    public void sendCommand(String uriArgument) { this.homeFolderPath = uriArgument; }

    // ---- favourite folders ----
    public List<BrowseItem> getFavorites() { return favorites; }
    public List<BrowseItem> getMenuItems() { return favorites; }
    public void addToFavorites(BrowseItem item) {
        if (item != null) {
            favorites.add(item);
        }
    }
    public void setBrowseItem(BrowseItem item) { addToFavorites(item); }
    /** Removes the favourite folder at this position (the favourites menu). */
    public void setPosition(int index) { removeFavorite(index); }
    public void removeFavorite(int index) {
        if (index >= 0 && index < favorites.size()) {
            favorites.remove(index);
        }
    }

    /**
     * The same computer: the same MAC address when either knows one (a computer found by discovery
     * is never one saved by its address, as the server list shows them), else the same address
     * and port.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VLCServer)) return false;
        VLCServer other = (VLCServer) o;
        if ((macAddress != null && !macAddress.isEmpty()) || (other.macAddress != null && !other.macAddress.isEmpty())) {
            return macAddress != null && macAddress.equalsIgnoreCase(other.macAddress);
        }
        return eq(ipAddress, other.ipAddress) && eq(vlcPort, other.vlcPort);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Constant, since two equal servers may differ in every field that equals can skip. */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
