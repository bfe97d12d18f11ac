/*
 * Keeps a list of VLC servers for display by merging the servers persisted in
 * VMRApplication.strgHelper with those found on the network by DiscoverServers, matched by MAC
 * address. LoadServers rebuilds serversToDisplay and then calls updateUI on the listener. Every
 * position-based method takes an index into serversToDisplay and looks up the matching storage
 * entry with indexOf, so positions are only valid until the next LoadServers. The class receives
 * discovery and UDP authentication callbacks and passes them on to ServersManagerListeners. A
 * successful authentication goes through SetVMRConnectPassword, which stores the server as
 * connected before the listener hears of it.
 */
package velnetec.android.vlcmobileremote.helper;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.tools.ClassConverter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.velnetec.vmrremote.DiscoverServers;
import com.velnetec.vmrremote.Server;
import com.velnetec.vmrremote.UDPClientForAuthentication;

import java.util.ArrayList;

/**
 * This class helps to handle all the VLCServers. Starts and stops the discovery server The server that
 * the user connected is made available in here. It later stored in to the persisted storage.
 */

public class ServersManager implements DiscoverServers.DiscoverServersListeners, UDPClientForAuthentication.UDPClientForAuthenticationListeners {
    /**
     * LoadServers clears and refills this list, so any UI position kept across a rebuild can point
     * at a different server.
     */
    public ArrayList<VLCServer> serversToDisplay;//only the servers which are to be displayed goes here. All servers are fetched from the Storage , if its is available in the network, values are updated.

    public DiscoverServers discoverServers;//Server that discovers the VMR servers in the same network.
    /**
     * Holds the client created by the last CheckPasswordForThisServer call; the client reports
     * back through this class's authentication callbacks.
     */
    UDPClientForAuthentication udpClientForAuthentication;
    /**
     * The discovery callbacks and LoadServers call this listener without a null check; the
     * authentication callbacks check for null first.
     */
    ServersManagerListeners serversManagerListeners;

    public ServersManager(ServersManagerListeners listeners) {
        this.serversManagerListeners = listeners;
        serversToDisplay = new ArrayList<>();
        discoverServers = new DiscoverServers();
        // Registering this instance is what routes serverStarted, serverStopped and
        // updateDataOnUIThread into this class.
        discoverServers.discoverServersListeners = this;
    }


    public void StartDiscoveringVMRServers(Context context) {
        if (discoverServers != null)
            discoverServers.Start(context);
    }

    public void StopDiscoveringVMRServers() {
        if (discoverServers != null) {

            discoverServers.Stop();


        }
    }

    /**
     * Returns null both when no stored server is flagged default and when the lookup throws.
     */
    public VLCServer GetDefaultServer() {
        try {
            return VMRApplication.strgHelper.getDefaultVLCServer();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The chosen display entry is matched to storage with indexOf, which relies on VLCServer
     * equality; setAsDefault with false removes the stored copy and reinserts it at index 0.
     */
    public void SetDefaultServer(int position) {
        VLCServer server = serversToDisplay.get(position);

        int storageIndex= VMRApplication.strgHelper.getStoredVLCServers().indexOf(server);
        try{
            VMRApplication.strgHelper.setAsDefault(VMRApplication.strgHelper.getStoredVLCServers().get(storageIndex), false);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // not in the storage yet
            VMRApplication.strgHelper.setAsDefault(server, true);
        }

        // Saving and reloading makes the display order follow the new storage order, with the
        // default at the top.
        VMRApplication.strgHelper.savevlcServersToStorage();

        LoadServers();

    }


    public void DeleteStoredServer(int position) {
        // A server that is shown only because it was discovered is not in storage, so indexOf
        // gives -1 and delete ignores it; storage is still saved and the list rebuilt.
        int storageIndex = VMRApplication.strgHelper.getStoredVLCServers().indexOf(serversToDisplay.get(position));
        VMRApplication.strgHelper.delete(storageIndex);
        VMRApplication.strgHelper.savevlcServersToStorage();
        LoadServers();
    }

    /**
     * Takes the server out of its storage slot and puts it back at the same index through
     * setAsConnected, flagged as previously connected. Any exception, such as a position outside
     * serversToDisplay, is swallowed and nothing is stored.
     */
    public void SetStoredServerAsConnected(int position) {


        try {
            VLCServer server = serversToDisplay.get(position);
            int storedIndex = 0;
            try {
                storedIndex = VMRApplication.strgHelper.vlcServers.indexOf(server);
                // Removing first keeps a second copy out of storage when setAsConnected inserts
                // the server again; for an unstored server indexOf gives -1, remove throws and the
                // server goes to index 0.
                VMRApplication.strgHelper.vlcServers.remove(storedIndex);
            } catch (Exception e) {
                // not in the storage, so it goes to the top
                storedIndex = 0;
            }

            velnetec.android.vlcmobileremote.model.VLC.ConnectedVLCServer.setConnectedVLC(server, storedIndex);
            modifyStorage(server, storedIndex);
        } catch (Exception e) {
        }


    }

    /**
     * The storage list is changed on the caller's thread. The file is written on a new thread, so
     * the caller returns before it is saved.
     */
    void modifyStorage(final VLCServer tempServer, final int index) {
        // The list is updated before the thread starts, so the thread saves a list that already
        // holds the reinserted server.
        VMRApplication.strgHelper.setAsConnected(tempServer, index);
        new Thread(new Runnable() {
            @Override
            public void run() {

                VMRApplication.strgHelper.savevlcServersToStorage();
            }
        }).start();

    }

    /**
     * @param checkedItemPositions Checked item positions in sparse boolean array. KeyAt represents the actual position of the index !
     */
    public void DeleteSelectedItems(SparseBooleanArray checkedItemPositions) {
        // keyAt is the display position and valueAt whether it is still checked; unchecked entries
        // can remain in the array as false. For {1:true, 3:false, 4:true}, display entries 4 and 1
        // are deleted.
        for (int i = checkedItemPositions.size() - 1; i >= 0; i--) {
            if (!checkedItemPositions.valueAt(i)) continue;
            VLCServer tempVLCServer = serversToDisplay.get(checkedItemPositions.keyAt(i));
            if (tempVLCServer != null) {

                // The storage index is looked up again for each server because every delete shifts
                // the later stored entries.
                int storageIndex = VMRApplication.strgHelper.vlcServers.indexOf(tempVLCServer);
                VMRApplication.strgHelper.delete(storageIndex);
            }
        }

        // Saves and rebuilds once, after all deletions.
        VMRApplication.strgHelper.savevlcServersToStorage();
        LoadServers();

    }

    /**
     * Gives -1 both for a server that is not stored and for a UI index outside the list.
     */
    public int GetIndexOfThisStoredServer(int serverIndexInUI) {
        try {
            return VMRApplication.strgHelper.vlcServers.indexOf(serversToDisplay.get(serverIndexInUI));
        } catch (Exception e) {
            return -1;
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
     * Each discovery update rebuilds the whole display list.
     */
    @Override
    public void updateDataOnUIThread() {
        LoadServers();
    }

    /**
     * Adds the stored servers to {@link #serversToDisplay}, updated with the values of the discovered ones,
     * and puts the discovered servers that are not stored at the top.
     */
    public void LoadServers() {
        VLCServer tempVLCServer;
        // Every call starts from storage and the current discovery results, so earlier positions
        // are invalid afterwards.
        serversToDisplay.clear();
        for (int storageIndex=0;storageIndex<VMRApplication.strgHelper.vlcServers.size();storageIndex++) {
            tempVLCServer = VMRApplication.strgHelper.vlcServers.get(storageIndex);
            // Reset first, so a stored server that no discovered entry matches is shown as not on
            // the network.
            tempVLCServer.isAvailableOnNetwork = false;
            for (Server tempServer : this.discoverServers.discoveredServers) {
                // Any exception, such as a null MAC on the stored server or a null port from
                // discovery, is swallowed, and the updates after it are skipped for this pair.
                try {
                    if (tempVLCServer.macAddress.equals(tempServer.mac_address)) {

                        if (!tempVLCServer.getIPAddress().equals(tempServer.ipaddress)) {
                            tempVLCServer.setIPAddress(tempServer.ipaddress);
                        }

                        // An empty discovered port or password keeps the stored value, so a server
                        // that reports nothing does not wipe saved settings.
                        if ((!tempServer.vlc_port.isEmpty()) && (!tempVLCServer.getVLCPort().equals(tempServer.vlc_port))) {
                            tempVLCServer.setVLCPort(tempServer.vlc_port);
                        }
                        if (!tempServer.vlc_password.isEmpty() && (!tempVLCServer.getVLCPassword().equals(tempServer.vlc_password))) {
                            tempVLCServer.setVLCPassword(tempServer.vlc_password);
                        }

                        if ((!tempServer.web_server_port.isEmpty())
                                && (tempVLCServer.vmrWebServerPort == null || !tempVLCServer.vmrWebServerPort.equals(tempServer.web_server_port))) {
                            tempVLCServer.vmrWebServerPort = tempServer.web_server_port;
                        }

                        if ((!tempServer.tcp_server_port.isEmpty())
                                && (tempVLCServer.vmrTCPServerPort == null || !tempVLCServer.vmrTCPServerPort.equals(tempServer.tcp_server_port))) {
                            tempVLCServer.vmrTCPServerPort = tempServer.tcp_server_port;
                        }


                        // Unlike the string fields, the authentication flag has no empty check:
                        // the discovered value always replaces a different stored one.
                        if ((tempVLCServer.isAuthenticationEnabled == null) || (!tempVLCServer.isAuthenticationEnabled.equals(tempServer.is_authentication_enabled))) {
                            tempVLCServer.isAuthenticationEnabled = tempServer.is_authentication_enabled;
                        }

                        // Version and OS are replaced only by non-null discovered values.
                        if ((tempServer.vmr_version != null)
                                && ((tempVLCServer.vmrVersion == null) || (!tempVLCServer.vmrVersion.equals(tempServer.vmr_version)))) {
                            tempVLCServer.vmrVersion = tempServer.vmr_version;

                        }

                        if ((tempServer.vmr_running_os != null)
                                && ((tempVLCServer.vmrRunningOS == null) || (!tempVLCServer.vmrRunningOS.equals(tempServer.vmr_running_os)))) {
                            tempVLCServer.vmrRunningOS = tempServer.vmr_running_os;

                        }
                        tempVLCServer.isAvailableOnNetwork = true;

                        // Retrieved server values are saved for later usage.
                        VMRApplication.strgHelper.vlcServers.set(storageIndex, tempVLCServer);

                    }
                } catch (Exception e) {
                }


            }
            // Stored servers are added in storage order, but the unstored discovered servers added
            // below shift them down. With two stored servers and one new one, the display is [new,
            // s0, s1].
            serversToDisplay.add(tempVLCServer);
        }

        // Saved on every rebuild so that refreshed IPs and ports survive a restart.
        VMRApplication.strgHelper.savevlcServersToStorage();


        // Second pass: adds discovered servers whose MAC matches no displayed server.
        for (Server tempServer :
                this.discoverServers.discoveredServers) {
            boolean continueFlag = false;
            for (VLCServer tempVLCServerToDisplay : this.serversToDisplay) {
                try {
                    if (tempVLCServerToDisplay.macAddress.equals(tempServer.mac_address)) {
                        continueFlag = true;
                        break;
                    }
                } catch (Exception e) {
                }
            }


            if (continueFlag) continue;

            VLCServer newVLCServer = new VLCServer();

            newVLCServer.setName(tempServer.name);
            newVLCServer.setIPAddress(tempServer.ipaddress);
            newVLCServer.macAddress = tempServer.mac_address;
            newVLCServer.vmrTCPServerPort = tempServer.tcp_server_port;
            newVLCServer.vmrWebServerPort = tempServer.web_server_port;
            newVLCServer.dnsName = tempServer.dns_name;
            // Marks an entry that is shown but not stored; setAsConnected sets it true once the
            // server is connected.
            newVLCServer.isStorableServer = false;

            newVLCServer.setVLCPort(tempServer.vlc_port);
            newVLCServer.setVLCPassword(tempServer.vlc_password);
            newVLCServer.isAvailableOnNetwork = true;
            newVLCServer.isAuthenticationEnabled = tempServer.is_authentication_enabled;

            // Version and OS are copied only as a pair, and only when both are present.
            if ((tempServer.vmr_version != null) && (tempServer.vmr_running_os != null)) {
                newVLCServer.vmrVersion = tempServer.vmr_version;
                newVLCServer.vmrRunningOS = tempServer.vmr_running_os;
            }

            // Each insert at index 0 goes above the previous one, so discovered servers [A, B] are
            // shown as [B, A, stored...].
            this.serversToDisplay.add(0, newVLCServer);
        }
        this.serversManagerListeners.updateUI();

    }

    /**
     * Finds the displayed server with the same MAC, stores it as connected with the VMR password,
     * rebuilds the list and then reports success. If no displayed server matches, nothing is
     * stored and no success is forwarded.
     */
    public void SetVMRConnectPassword(Server serverWithPassword) {
        VLCServer foundVLCServer = null;
        for (VLCServer tempVLCServer : serversToDisplay) {
            if (tempVLCServer.macAddress != null && tempVLCServer.macAddress.equals(serverWithPassword.mac_address)) {
                foundVLCServer = ClassConverter.VMRServerToVLCServer(tempVLCServer, serverWithPassword);
                break;
            }
        }

        if (foundVLCServer != null) {
            int vlcIndexinStorage=0;
            try{
                // For a server that is not stored, indexOf gives -1 and remove throws, so the
                // catch branch puts the server at the top.
                vlcIndexinStorage = VMRApplication.strgHelper.getStoredVLCServers().indexOf(foundVLCServer);
                VMRApplication.strgHelper.vlcServers.remove(vlcIndexinStorage);

            }
            catch (Exception e)
            {
                //if not available in the storage, then just trying to store it.
                vlcIndexinStorage=0;
            }
            foundVLCServer.VMRServerPassword = serverWithPassword.vmr_server_password;


            VLC.ConnectedVLCServer.setConnectedVLC(foundVLCServer, vlcIndexinStorage);

            VMRApplication.strgHelper.setAsConnected(foundVLCServer, vlcIndexinStorage);
            VMRApplication.strgHelper.savevlcServersToStorage();

            // The list is rebuilt before authenticationSuccess, so the listener sees the connected
            // server's new state.
            LoadServers();
            if (serversManagerListeners != null) {
                Log.d("server manager", "Authentication success");
                serversManagerListeners.authenticationSuccess(serverWithPassword);
            }


        }
    }

    public void CheckPasswordForThisServer(Context context, Server serverToTest) {
        // The work stops at creating the client; results come back through the authentication
        // callbacks below.
        udpClientForAuthentication = new UDPClientForAuthentication(context, serverToTest, this);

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
        // Success is not forwarded here; SetVMRConnectPassword forwards it only after the server
        // has been found and stored.
        SetVMRConnectPassword(server);
    }

    @Override
    public void authenticationFailed(Server vlcServer) {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationFailed(vlcServer);
    }

    @Override
    public void authenticationServerNotAvailable() {
        if (serversManagerListeners != null)
            serversManagerListeners.authenticationServerNotAvailable();
    }

    /**
     * Events that ServersManager passes on from discovery, authentication and list rebuilds.
     */
    public interface ServersManagerListeners {
        void authenticationFailed(Server server);

        void authenticationServerNotAvailable();

        void authenticationSuccess(Server server);

        void authenticationStopped();

        void authenticationStarted();


        void discoveryServerStopped();

        void discoveryServerStarted();

        void updateUI();

    }
}
