/*
 * A single shared instance that relays server discovery, authentication and auto-connection events
 * to a list of ConnectionHelperListeners. It receives ServersManager callbacks directly. It
 * receives AutoConnectionHelper events through three inner Listener objects, which OnResume
 * attaches and OnPause detaches. StartAutoConnection first connects to a stored server that is
 * available on the network. Only when there is none does it hand off to AutoConnectionHelper,
 * after a WiFi check. Without OnResume first there is no AutoConnectionHelper, so auto-connection
 * ends at once with AutoConnectionStopped.
 */
package velnetec.android.vlcmobileremote.helper;

import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WiFiAvailabilityTester;

import android.content.Context;

import com.velnetec.vmrremote.Server;

import java.util.ArrayList;

public class ConnectionHelper implements ServersManager.ServersManagerListeners {
    public ServersManager serversManager;
    public AutoConnectionHelper autoConnectionHelper;
    /**
     * It is created lazily without synchronization, and GetInstance ignores its Context argument.
     */
    static ConnectionHelper instance;
    /**
     * Listeners get events in registration order. A listener added twice gets each event twice,
     * and RemoveListeners removes only one of its entries.
     */
    ArrayList<ConnectionHelperListeners> connectionHelperListeners;
    /**
     * The three relay objects are held in fields so the same instances passed to addListener in
     * OnResume can be removed in OnPause.
     */
    AcStartedListener acStarted;
    AcCompletedListener acCompleted;
    AcSuccessGoToNextActivity acSuccess;
    private ConnectionHelper(){
        acStarted = new AcStartedListener();
        acCompleted = new AcCompletedListener();
        acSuccess = new AcSuccessGoToNextActivity();
        connectionHelperListeners = new ArrayList<>();
        // ServersManager receives this object as its callback target. It is created after the list
        // exists, so any early callback finds an empty list rather than null.
        serversManager = new ServersManager(this);
    }
    public static ConnectionHelper GetInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionHelper();
        }
        return instance;
    }
    public void AddListeners(ConnectionHelperListeners connectionHelperListener){
        this.connectionHelperListeners.add(connectionHelperListener);
    }
    public void RemoveListeners(ConnectionHelperListeners connectionHelperListener){
        this.connectionHelperListeners.remove(connectionHelperListener);
    }


    @Override
    public void discoveryServerStarted() {
        // Every relay loops over the list with for-each, so a listener that adds or removes a
        // listener inside a callback throws ConcurrentModificationException.
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.DiscoveryServerStarted();
        }
    }

    @Override
    public void discoveryServerStopped() {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.DiscoveryServerStopped();
        }
    }

    @Override
    public void updateUI() {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.UpdateUI();
        }
    }

    @Override
    public void authenticationStarted() {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.authenticationStarted();
        }
    }

    @Override
    public void authenticationStopped() {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.authenticationStopped();
        }
    }

    @Override
    public void authenticationSuccess(Server server) {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            // Each listener gets both authenticationSuccess and GoToNextActivity before the next
            // listener gets either.
            listeners.authenticationSuccess(server);
            listeners.GoToNextActivity();
        }
    }

    @Override
    public void authenticationFailed(Server server) {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.authenticationFailed(server);
        }
    }

    @Override
    public void authenticationServerNotAvailable() {
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.authenticationServerNotAvailable();
        }
    }

    public class AcStartedListener implements Listener {
        @Override
        public void update() {
            for (ConnectionHelperListeners listeners:connectionHelperListeners){
                listeners.AutoConnectionStarted();
            }
        }
    }
    public class AcCompletedListener implements Listener {
        @Override
        public void update() {
            for (ConnectionHelperListeners listeners:connectionHelperListeners){
                listeners.AutoConnectionStopped();
            }
        }
    }
    public class AcSuccessGoToNextActivity implements Listener{
        @Override
        public void update() {
            for (ConnectionHelperListeners listeners:connectionHelperListeners){
                listeners.GoToNextActivity();
            }
        }
    }
    public void StartAutoConnection(Context context){
        for (ConnectionHelperListeners listeners:connectionHelperListeners){
            listeners.AutoConnectionStarted();
        }
        // For example, stored servers [offline, online, online] give index 1. An empty list or no
        // available server gives -1.
        int i = getConnectingAvailableServerIndex();
        if(i  >= 0){
            // The available stored server is connected directly and discovery is skipped. Each
            // listener then gets GoToNextActivity followed by AutoConnectionStopped.
            serversManager.SetStoredServerAsConnected(i);
            for (ConnectionHelperListeners listeners:connectionHelperListeners){
                listeners.GoToNextActivity();
                listeners.AutoConnectionStopped();
            }
            return;
        }

        // The helper is null before the first OnResume and after OnPause.
        if(autoConnectionHelper != null){
            WiFiAvailabilityTester wiFiAvailabilityTester = new WiFiAvailabilityTester();
            // A null device IP is taken to mean WiFi is off, so the user is prompted and the
            // attempt ends at once.
            if(wiFiAvailabilityTester.getDeviceIP(context)!=null){
                autoConnectionHelper.startAutoConnection(context);
            } else {
                wiFiAvailabilityTester.showEnableWifiDialog();
                for (ConnectionHelperListeners listeners:connectionHelperListeners){
                    listeners.AutoConnectionStopped();
                }
            }
        } else {
            for (ConnectionHelperListeners listeners:connectionHelperListeners){
                listeners.AutoConnectionStopped();
            }
        }
    }
    int getConnectingAvailableServerIndex(){
        for(VLCServer vlcServer: serversManager.serversToDisplay) {
            if (vlcServer.isAvailableOnNetwork) {
                return serversManager.serversToDisplay.indexOf(vlcServer);
            }
        }
        return -1;
    }

    public void OnResume() {
        if(autoConnectionHelper!= null) {
            autoConnectionHelper = null;
        }
        // Each resume creates a fresh helper and attaches the three relays to its started,
        // completed and success events.
        autoConnectionHelper =  new AutoConnectionHelper();
        autoConnectionHelper.connectionStarted.addListener(acStarted);
        autoConnectionHelper.connectionCompleted.addListener(acCompleted);
        autoConnectionHelper.acSuccessGoToNextActivity.addListener(acSuccess);
    }
    public void OnPause(){
        if(autoConnectionHelper!= null) {
            autoConnectionHelper.connectionStarted.removeListener(acStarted);
            autoConnectionHelper.connectionCompleted.removeListener(acCompleted);
            autoConnectionHelper.acSuccessGoToNextActivity.removeListener(acSuccess);
            // Auto-connection is aborted before the helper is destroyed. Setting the field to null
            // then sends StartAutoConnection to its immediate-stop branch until the next OnResume.
            autoConnectionHelper.abortAutoConnection();
            autoConnectionHelper.destruct();
            autoConnectionHelper = null;
        }
    }
    public void OnBackPress(){
        if(autoConnectionHelper!= null) {
            // Unlike OnPause, this keeps the helper and its relays attached, so auto-connection
            // can be started again without a resume.
            autoConnectionHelper.abortAutoConnection();
        }
    }

    /**
     * All eleven callbacks must be implemented. The authentication and discovery callbacks come
     * from ServersManager, and the auto-connection ones come from StartAutoConnection or the
     * relays.
     */
    public interface ConnectionHelperListeners{
        void DiscoveryServerStarted();
        void DiscoveryServerStopped();
        void UpdateUI();
        void authenticationStarted();
        void authenticationStopped();
        void authenticationSuccess(Server server);
        void authenticationFailed(Server server);
        void authenticationServerNotAvailable();
        void AutoConnectionStarted();
        void AutoConnectionStopped();
        void GoToNextActivity();
    }
}
