/*
 * Builds the list of media servers the remote shows by merging servers saved in the app database
 * with servers found on the local network, and runs password checks against them. Discovery and
 * authentication report back through the callback methods this class implements. Most of those
 * callbacks either forward to a ServersManagerListeners owner or rebuild the list through
 * LoadServers, which ends by asking the owner to redraw. Several methods take a position in
 * serversToDisplay, so they only make sense against the list as last built by LoadServers. The
 * default and previously connected flags live in the shared database, and they are cleared on all
 * stored rows before one row is set.
 */
package velnetec.android.vlcmobileremote.helper;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.database.VLCServer;
import velnetec.android.vlcmobileremote.model.VLC2;
import velnetec.android.vlcmobileremote.tools.ClassConverter;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.velnetec.vmrremote.DiscoverServers;
import com.velnetec.vmrremote.Server;
import com.velnetec.vmrremote.UDPClientForAuthentication;

import java.util.ArrayList;
import java.util.Iterator;

public class ServersManager1 implements DiscoverServers.DiscoverServersListeners, UDPClientForAuthentication.UDPClientForAuthenticationListeners {


    /**
     * Order after LoadServers is discovered servers that match no stored MAC first, with the last
     * one added at the top, then stored servers in database order. For example, stored [S1, S2]
     * plus new discoveries A then B gives [B, A, S1, S2]. The UIServerIndex arguments below are
     * positions in this list.
     */
    public ArrayList<VLCServer> serversToDisplay;
    public DiscoverServers discoverServers;
    /**
     * Replaced on every CheckPasswordForThisServer call, so only the latest authentication client
     * is referenced here.
     */
    UDPClientForAuthentication udpClientForAuthentication;
    ServersManagerListeners serversManagerListeners;

    /**
     * LoadServers and the discovery callbacks call the listener without a null check, so those
     * paths need a non-null listener; only the authentication callbacks allow null.
     */
    public ServersManager1(ServersManagerListeners serversManagerListeners) {
        this.serversManagerListeners = serversManagerListeners;
        serversToDisplay = new ArrayList<VLCServer>();
        discoverServers = new DiscoverServers();
        // Registering here routes discovery events, including serverStarted, serverStopped and
        // updateDataOnUIThread, to this object.
        discoverServers.discoverServersListeners = this;
    }

    public void CheckPasswordForThisServer(Context context, Server server) {

        // Passing this as the listener sends the outcome back through the authentication callbacks
        // below, and a success continues into SetVMRConnectPassword.
        udpClientForAuthentication = new UDPClientForAuthentication(context, server, this);
    }

    public void DeleteSelectedItems(SparseBooleanArray checkedItems) {
        // Every key in checkedItems is used as a display position and its entry is deleted from
        // the database. The display list is not edited inside the loop; LoadServers rebuilds it
        // afterwards.
        for (int i = checkedItems.size() - 1; i >= 0; i--) {
            VLCServer vlcServer = serversToDisplay.get(checkedItems.keyAt(i));
            if (vlcServer != null) {

                VMRApplication.vlcServerDatabase.getVLCServerDao().delete(vlcServer);
            }
        }
        LoadServers();
    }

    public void DeleteStoredServer(int index) {
        // Here index is a position in the database list, not in serversToDisplay, which can have
        // discovered-only entries ahead of the stored ones.
        VLCServer vlcServer = VMRApplication.vlcServerDatabase.getVLCServerDao().getvlcServers().get(index);
        VMRApplication.vlcServerDatabase.getVLCServerDao().delete(vlcServer);
        LoadServers();
    }


    public VLCServer GetDefaultServer() {
        VLCServer vlcServer = null;
        try {

            // The exception is swallowed, so a failed lookup returns null.
            vlcServer = VMRApplication.vlcServerDatabase.getVLCServerDao().getDefaultVLCServer();

        } catch (Exception ex) {

        }

        return vlcServer;

    }

    public int GetIndexOfThisStoredServer(int UIServerIndex) {
        int storedServerIndex = -1;
        try {
            // Maps a display position to a position in strgHelper.vlcServers with indexOf, so the
            // result depends on VLCServer equality. An out-of-range position throws inside the try
            // and leaves -1, as does an entry that is not found.
            storedServerIndex = VMRApplication.strgHelper.vlcServers.indexOf(serversToDisplay.get(UIServerIndex));
        } catch (Exception ex) {

        }
        return storedServerIndex;
    }

    public void LoadServers() {

        // The list object stays the same, but every earlier position may change after a rebuild.
        serversToDisplay.clear();
        // Refresh stored servers with the data of matching discovered servers
        for (int i = 0; i < VMRApplication.strgHelper.vlcServers.size(); i++) {

            // The loop count comes from strgHelper.vlcServers, while each entry is read from the
            // DAO list at the same position.
            VLCServer vlcServerFromStorage = VMRApplication.vlcServerDatabase.getVLCServerDao().getvlcServers().get(i);
            // Reset before matching so a stored server counts as available only if some discovered
            // server has the same MAC; only matched rows are written back.
            vlcServerFromStorage.isAvailableOnNetwork = false;
            for (Server serverForIsServerAlreadyDiscovered : discoverServers.discoveredServers) {

                // A null stored MAC, IP, port or password makes an equals call throw. The
                // exception is swallowed, and the remaining field updates and the database write
                // for that pair are skipped.
                try {
                    if (vlcServerFromStorage.macAddress.equals(serverForIsServerAlreadyDiscovered.mac_address)) {
                        if (!vlcServerFromStorage.ipAddress.equals(serverForIsServerAlreadyDiscovered.ipaddress)) {
                            vlcServerFromStorage.ipAddress = serverForIsServerAlreadyDiscovered.ipaddress;
                        }
                        // Port and password are overwritten only when the discovered value is
                        // non-empty, so a blank broadcast keeps the saved value. The IP address
                        // and the authentication flag follow the discovered server whenever they
                        // differ.
                        if (serverForIsServerAlreadyDiscovered.vlc_port.length() > 0 && !vlcServerFromStorage.vlcPort.equals(serverForIsServerAlreadyDiscovered.vlc_port)) {

                            vlcServerFromStorage.vlcPort = serverForIsServerAlreadyDiscovered.vlc_port;
                        }
                        if (serverForIsServerAlreadyDiscovered.vlc_password.length() > 0 && !vlcServerFromStorage.vlcPassword.equals(serverForIsServerAlreadyDiscovered.vlc_password)) {
                            vlcServerFromStorage.vlcPassword = serverForIsServerAlreadyDiscovered.vlc_password;
                        }
                        if (serverForIsServerAlreadyDiscovered.web_server_port.length() > 0 && (vlcServerFromStorage.vmrWebServerPort == null || !vlcServerFromStorage.vmrWebServerPort.equals(serverForIsServerAlreadyDiscovered.web_server_port))) {
                            vlcServerFromStorage.vmrWebServerPort = serverForIsServerAlreadyDiscovered.web_server_port;
                        }
                        if (serverForIsServerAlreadyDiscovered.tcp_server_port.length() > 0 && (vlcServerFromStorage.vmrTCPServerPort == null || !vlcServerFromStorage.vmrTCPServerPort.equals(serverForIsServerAlreadyDiscovered.tcp_server_port))) {
                            vlcServerFromStorage.vmrTCPServerPort = serverForIsServerAlreadyDiscovered.tcp_server_port;
                        }
                        if (vlcServerFromStorage.isAuthenticationEnabled == null || !vlcServerFromStorage.isAuthenticationEnabled.equals(serverForIsServerAlreadyDiscovered.is_authentication_enabled)) {
                            vlcServerFromStorage.isAuthenticationEnabled = serverForIsServerAlreadyDiscovered.is_authentication_enabled;
                        }
                        vlcServerFromStorage.isAvailableOnNetwork = true;
                        VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServerFromStorage);
                    }
                } catch (Exception ignored) {

                }

            }
            serversToDisplay.add(vlcServerFromStorage);
        }
        // Add discovered servers that are not stored yet at the top of the list
        for (Server serverDiscovered : discoverServers.discoveredServers) {
            // serversToDisplay already holds entries added earlier in this loop, so two
            // discoveries with the same MAC produce one entry.
            boolean isAlreadyPreSaved = false;

            serverLoop:
            for (VLCServer serverFromPresaved : serversToDisplay) {
                try {
                    if (serverFromPresaved.macAddress.equals(serverDiscovered.mac_address)) {
                        isAlreadyPreSaved = true;
                        break serverLoop;
                    }
                } catch (Exception ignored) {

                }

            }

            if (!isAlreadyPreSaved) {
                // Built only in memory and marked not storable; it reaches the database only when
                // setServerAsConnected inserts it.
                VLCServer vlcServer = new VLCServer();
                vlcServer.name = serverDiscovered.name;
                vlcServer.ipAddress = serverDiscovered.ipaddress;
                vlcServer.macAddress = serverDiscovered.mac_address;
                vlcServer.vmrTCPServerPort = serverDiscovered.tcp_server_port;
                vlcServer.vmrWebServerPort = serverDiscovered.web_server_port;
                vlcServer.dnsName = serverDiscovered.dns_name;
                vlcServer.isStorableServer = false;
                vlcServer.vlcPort = serverDiscovered.vlc_port;
                vlcServer.vlcPassword = serverDiscovered.vlc_password;
                vlcServer.isAvailableOnNetwork = true;
                vlcServer.isAuthenticationEnabled = serverDiscovered.is_authentication_enabled;
                serversToDisplay.add(0, vlcServer);
            }
        }
        serversManagerListeners.updateUI();
    }

    public void SetDefaultServer(int UIServerIndex) {
        VLCServer vlcServerToSetAsDefault = serversToDisplay.get(UIServerIndex);
        // Every stored row is cleared first and then the chosen one is set, so afterwards the
        // chosen row is the only one flagged.
        for (VLCServer vlcServerFromStorage : VMRApplication.vlcServerDatabase.getVLCServerDao().getvlcServers()) {
            vlcServerFromStorage.isDefault = false;
            VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServerFromStorage);
        }

        // The entry is reloaded by id so the flag is saved on the database copy rather than on the
        // display object.
        VLCServer vlcServer = VMRApplication.vlcServerDatabase.getVLCServerDao().getVLCServerById(vlcServerToSetAsDefault.id);
        vlcServer.isDefault = true;
        VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServer);
        LoadServers();
    }

    public void SetStoredServerAsConnected(int index) {
        // Unlike SetDefaultServer, this does not call LoadServers, so serversToDisplay keeps its
        // old flags until the next rebuild.
        VLCServer vlcServer = serversToDisplay.get(index);
        removeServerAsConnected();
        VLCServer vlcServerFromDatabase = VMRApplication.vlcServerDatabase.getVLCServerDao().getVLCServerById(vlcServer.id);
        vlcServerFromDatabase.isPreviouslyConnected = true;
        VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServerFromDatabase);
    }

    public void SetVMRConnectPassword(Server server) {
        VLCServer vlcServer = null;
        for (VLCServer vlcServerTocompare : serversToDisplay) {
            // Entries without a MAC are skipped. The first display entry whose MAC matches the
            // authenticated server is merged with it by ClassConverter.
            if (vlcServerTocompare.macAddress != null && vlcServerTocompare.macAddress.equals(server.mac_address)) {
                vlcServer = ClassConverter.VMRServerToVLCServerDB(vlcServerTocompare, server);
                break;
            }
        }

        // If no display entry matches, nothing is saved and the owner is not told of the success.
        if (vlcServer != null) {
            int index = 0;
            try {
                // index is -1 when the server is not in strgHelper.vlcServers, which makes
                // setServerAsConnected insert a row. A found server is removed from that list and
                // keeps its index, which selects an update. If the lookup throws, index falls back
                // to 0, which also selects an update.
                index = VMRApplication.strgHelper.vlcServers.indexOf(vlcServer);
                if (index >= 0)
                    VMRApplication.strgHelper.vlcServers.remove(index);
            } catch (Exception ex) {
                index = 0;
            }

            vlcServer.vmrConnectPassword = server.vmr_server_password;

            // The connected server is recorded first, then the flags are saved and the list is
            // rebuilt, and the owner hears of the success last.
            VLC2.ConnectedVLCServer.setConnectedVLC(vlcServer, index);
            setServerAsConnected(vlcServer, index);
            LoadServers();

            if (serversManagerListeners != null)
                serversManagerListeners.authenticationSuccess(server);
        }
    }

    public void StartDiscoveringVMRServers(Context targetContext) {

        // discoverServers is public, so it can be cleared from outside even though the constructor
        // sets it.
        if (discoverServers != null) {
            discoverServers.Start(targetContext);

        }
    }

    public void StopDiscoveringVMRServers() {
        if (discoverServers != null) {

            discoverServers.Stop();
        }
    }

    @Override
    public void authenticationFailed(Server server) {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationFailed(server);
    }

    @Override
    public void authenticationServerNotAvailable() {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationServerNotAvailable();
    }

    @Override
    public void authenticationStarted() {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationStarted();
    }

    @Override
    public void authenticationStopped() {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationStopped();
    }

    @Override
    public void authenticationSuccess(Server server) {
        // Success is not forwarded directly: SetVMRConnectPassword first stores the password and
        // connected state, then forwards it.
        SetVMRConnectPassword(server);
    }

    void modifyStorage(final VLCServer vlcServer, final int actionToPerform) {
        Thread insertDB = new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });
        insertDB.start();
    }


    public void removeServerAsConnected() {
        // One update per stored row, each row fetched fresh from the DAO.
        for (VLCServer vlcServer : VMRApplication.vlcServerDatabase.getVLCServerDao().getvlcServers()) {
            vlcServer.isPreviouslyConnected = false;
            VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServer);
        }
    }

    @Override
    public void serverStarted() {
        serversManagerListeners.discoveryServerStarted();
    }

    @Override
    public void serverStopped() {
        serversManagerListeners.discoveryServerStopped();
    }

    /**
     * index is unboxed in the comparison, so it must not be null. SetVMRConnectPassword passes -1
     * for a server it did not find in storage.
     */
    public void setServerAsConnected(VLCServer vlcServer, Integer index) {


        // Clearing must come first, because doing it after setting the flag would also reset this
        // server's row when it is already stored.
        removeServerAsConnected();
        vlcServer.isPreviouslyConnected = true;

        // A negative index means the server is not stored yet
        if (index >= 0) {
            VMRApplication.vlcServerDatabase.getVLCServerDao().update(vlcServer);
        } else {
            VMRApplication.vlcServerDatabase.getVLCServerDao().insert(vlcServer);
        }
    }

    @Override
    public void updateDataOnUIThread() {
        // Discovery reports changed data here, and the list is rebuilt from the current
        // discoveredServers.
        LoadServers();
    }

    /**
     * The owner gets updateUI after every LoadServers, plus discovery start and stop and the
     * authentication outcomes. authenticationSuccess arrives only after SetVMRConnectPassword has
     * stored the matching server.
     */
    public interface ServersManagerListeners {
        void discoveryServerStopped();

        void discoveryServerStarted();

        void authenticationStopped();

        void authenticationStarted();

        void authenticationServerNotAvailable();

        void authenticationFailed(Server server);

        void authenticationSuccess(Server server);

        void updateUI();
    }
}
