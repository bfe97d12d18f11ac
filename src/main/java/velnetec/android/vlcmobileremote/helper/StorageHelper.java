/*
 * Keeps the in-memory list of saved VLC servers, loaded from vlcdata.xml through
 * SavedDataStorageHandler when the helper is created. Changes stay in memory until
 * savevlcServersToStorage writes the whole list back. List order matters: setAsDefault inserts at
 * index 0, and setAsConnected inserts at a given index or at the top. Before a server is flagged,
 * removeDefault and removeConnected clear the flag on the current holder and move it to the end.
 * ServersManager changes vlcServers both directly and through getStoredVLCServers, which return
 * the same list object.
 */
package velnetec.android.vlcmobileremote.helper;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.handlers.SavedDataStorageHandler;
import velnetec.android.vlcmobileremote.model.VLCServer;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StorageHelper {
    /**
     * The same file name is used for loading in the constructor and for saving.
     */
    static final String VLCServersFileName = "vlcdata.xml";
    Context ctx;
    /**
     * Package-private, so ServersManager reads and changes this list directly.
     */
    List<VLCServer> vlcServers;

    public List<VLCServer> getStoredVLCServers() {
        return vlcServers;
    }


    /**
     * The list starts empty, so a failed read or a null result leaves an empty list that can still
     * be used. The stored object is cast without a check to a list of servers.
     */
    public StorageHelper(Context aContext) {
        try {
            ctx = aContext;
            vlcServers = new ArrayList<>();
            SavedDataStorageHandler.retrieveSavedData(aContext, VLCServersFileName);
            Object storedObject=SavedDataStorageHandler.retrieveSavedData(aContext, VLCServersFileName);
            List<VLCServer> storedServers= (List<VLCServer>) storedObject;
            if (storedServers != null) {
                vlcServers = storedServers;
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are printed and swallowed, so the caller cannot tell whether the write succeeded.
     */
    public void savevlcServersToStorage() {
        try {
            SavedDataStorageHandler.Save(ctx, vlcServers, VLCServersFileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A server flagged default replaces the old default and goes to the top. Any other server is
     * appended, and if it has no name it gets the computer string resource plus the count after
     * adding; with 3 stored servers that count is 4.
     */
    public void addNewVLCServer(VLCServer aVLCServer) {

        if (aVLCServer.getIsDefault()) {
            removeDefault();

            setAsDefault(aVLCServer, true);
        } else {
            if (aVLCServer.getName() == null) {
                aVLCServer.setName(ctx.getResources().getString(R.string.computer) + " " + (vlcServers.size() + 1));
            }


            vlcServers.add(aVLCServer);
        }
    }

    public void add(VLCServer aVLCServer) {
        // Inserts at the top without changing any flag.
        vlcServers.add(0, aVLCServer);
    }

    public void delete(int aPosition) {
        // Negative positions, such as the -1 that indexOf gives for a server that is not stored,
        // are ignored; out-of-range removals throw inside the try and are swallowed.
        if (aPosition >= 0) {
            try {
                vlcServers.remove(aPosition);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Marks the given server as the previously connected one and inserts it at the given index (or at the top).
     */
    public void setAsConnected(VLCServer aVLCServer, int index) {
        if (aVLCServer != null) {
            // Clearing the old connected server first may move it to the end, so indices computed
            // before this call can shift by one.
            removeConnected();
            aVLCServer.setIsPreviouslyConnected(true);
            // Marks the server as stored, so a server that was only discovered becomes a normal
            // stored entry.
            aVLCServer.isStorableServer = true;
            if (index >= 0) {
                vlcServers.add(index, aVLCServer);
            } else vlcServers.add(0, aVLCServer);
        }
    }

    /**
     * Sets the given server as the default in the storage.
     *
     * @param aVLCServer VLCServer - to be set as default
     * @param isNew      true if the given server is not in the storage yet; otherwise it is removed first so that
     *                   the storage holds no duplicates.
     */
    public void setAsDefault(VLCServer aVLCServer, boolean isNew) {
        if (aVLCServer != null) {
            removeDefault();
            if (!isNew) { // already stored: no point in setting a name
                // remove(Object) uses VLCServer equality, so it takes out the stored copy even
                // when a different but equal instance is passed.
                vlcServers.remove(aVLCServer);
                aVLCServer.setIsDefault(true);
            } else if (aVLCServer.getName() == null) {
                if (vlcServers != null) {
                    // The number is taken before the insert below; with 2 stored servers the name
                    // ends in 3.
                    aVLCServer.setName(ctx.getResources().getString(R.string.computer) + " " + (vlcServers.size() + 1));
                } else {
                    aVLCServer.setName(ctx.getResources().getString(R.string.computer) + " 1");
                }
            }
            vlcServers.add(0, aVLCServer);
        }
    }

    /**
     * If several entries are flagged, the last one wins; entries that throw are skipped.
     */
    public VLCServer getDefaultVLCServer() {
        VLCServer defaultVLCServer = null;
        if (vlcServers != null) {
            for (VLCServer server : vlcServers) {
                try {
                    if (server.getIsDefault()) {
                        defaultVLCServer = server;
                    }
                } catch (Exception e) {
                }
            }
        }
        return defaultVLCServer;
    }

    public VLCServer getPreviouslyConnectedVLCServer() {
        VLCServer previouslyConnectedVLCServer = null;
        if (vlcServers != null) {
            for (VLCServer vlcServer : vlcServers) {
                try {
                    if (vlcServer.getIsPreviouslyConnected()) {
                        previouslyConnectedVLCServer = vlcServer;
                    }
                } catch (Exception e) {
                }
            }
        }
        return previouslyConnectedVLCServer;
    }

    /**
     * Index of the last flagged entry, or -1 when none is flagged.
     */
    public int getPreviouslyConnectedVLCServerIndex() {
        int previouslyConnectedServerIndex = -1;
        if (vlcServers != null) {
            for (int i = 0; i < vlcServers.size(); i++) {
                if (vlcServers.get(i).getIsPreviouslyConnected()) {
                    previouslyConnectedServerIndex = i;
                }
            }
        }
        return previouslyConnectedServerIndex;
    }

    /**
     * Clears the default flag and moves that server to the end; [D, A, B] becomes [A, B, D], with
     * D no longer default.
     */
    private void removeDefault() {
        if (vlcServers != null) {
            try {
                VLCServer defaultVLCServer = null;
                Iterator<VLCServer> iterator = vlcServers.iterator();
                while (iterator.hasNext()) {
                    VLCServer server = iterator.next();
                    if (server.getIsDefault()) {
                        iterator.remove();
                        server.setIsDefault(false);
                        defaultVLCServer = server;
                    }
                }
                if (defaultVLCServer != null) {
                    vlcServers.add(defaultVLCServer);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clears the previously-connected flag and moves that server to the end, as removeDefault does
     * for the default flag.
     */
    public void removeConnected() {
        if (vlcServers != null) {
            try {
                Iterator<VLCServer> iterator = vlcServers.iterator();
                VLCServer previouslyConnectedVLCServer = null;


                while (iterator.hasNext()) {
                    VLCServer server = iterator.next();
                    if (server.getIsPreviouslyConnected()) {
                        iterator.remove();
                        server.setIsPreviouslyConnected(false);
                        previouslyConnectedVLCServer = server; //this needs to be added back into the storage.
                    }
                }
                if (previouslyConnectedVLCServer != null) {
                    vlcServers.add(previouslyConnectedVLCServer);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Copies each field one-to-one into the database VLCServer type; VMRServerPassword is stored
     * as vmrConnectPassword.
     */
    private velnetec.android.vlcmobileremote.database.VLCServer convertVLCServerToVLCServerDB(VLCServer vlcServer) {
        velnetec.android.vlcmobileremote.database.VLCServer vlcServerDB = new velnetec.android.vlcmobileremote.database.VLCServer();
        vlcServerDB.name = vlcServer.getName();
        vlcServerDB.ipAddress = vlcServer.getIPAddress();
        vlcServerDB.dnsName = vlcServer.dnsName;
        vlcServerDB.homeFolderPath = vlcServer.getHomeFolderPath();
        vlcServerDB.isAuthenticationEnabled = vlcServer.isAuthenticationEnabled;
        vlcServerDB.isAvailableOnNetwork = vlcServer.isAvailableOnNetwork;
        vlcServerDB.isDefault = vlcServer.getIsDefault();
        vlcServerDB.isPreviouslyConnected = vlcServer.getIsPreviouslyConnected();
        vlcServerDB.isStorableServer = vlcServer.isStorableServer;
        vlcServerDB.macAddress = vlcServer.macAddress;
        vlcServerDB.vlcPassword = vlcServer.getVLCPassword();
        vlcServerDB.vlcPort = vlcServer.getVLCPort();
        vlcServerDB.vmrConnectPassword = vlcServer.VMRServerPassword;
        vlcServerDB.vmrTCPServerPort = vlcServer.vmrTCPServerPort;
        vlcServerDB.vmrWebServerPort = vlcServer.vmrWebServerPort;
        return vlcServerDB;
    }

}
