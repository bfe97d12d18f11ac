/*
 * Drives automatic connection to a VLC server. subscribe sets the context, creates serverStore if
 * absent, starts host discovery and registers ConnectionAction handlers on HostFinder's watchers.
 * Those handlers pick a server and call connectNextServer or connectToServer. A successful
 * connection is saved in VMRApplication.serverStore and then announced through connectedHandlers
 * or, while paused, by starting GetStatusService. Password attempts walk the saved list using
 * serverIndex and connecting, then fall back to a fixed default or the password dialog. subscribe
 * has to run before the other methods, because they rely on the context and store it sets up.
 */
package remote;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.BackgroundWorker;
import velnetec.android.vlcmobileremote.model.HostFinder;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import bus.EventHub;

import com.google.android.gms.internal.ads.Ig;

import app.ads.MultiRoleHolder;

import app.ui3.TextInputDialogFragment;

import java.util.List;

import app.observers.ObserverList;

public final class ConnectionManager {
    public final TextInputDialogFragment passwordDialog = new TextInputDialogFragment();
    public final EventHub eventBus = new EventHub(17);
    public HostFinder serverFinder;
    public BackgroundWorker worker;
    public VLCServer server;
    public Context context;
    /**
     * When true, the password dialog is skipped and successful connections start the status
     * service rather than notifying connectedHandlers.
     */
    public boolean paused = false;
    /**
     * Set when discovery reports a newly found address; it enables the fixed-password fallback in
     * connectNextServer, and subscribe clears it.
     */
    public boolean pinSet = false;
    public final ObserverList statusHandlers = new ObserverList(8);

    public final ObserverList errorHandlers = new ObserverList(8);

    public final ObserverList connectedHandlers = new ObserverList(8);

    /**
     * Each handler's mode selects its branch in ConnectionAction. The first three serve the event
     * bus, onWifiChanged through onServerError serve HostFinder's watchers, and the last two serve
     * the password dialog.
     */
    public final ConnectionAction onVlcFound = new ConnectionAction(this, 4);
    public final ConnectionAction onServerListChanged = new ConnectionAction(this, 5);
    public final ConnectionAction onCallChanged = new ConnectionAction(this, 6);
    public final ConnectionAction onWifiChanged = new ConnectionAction(this, 1);
    public final ConnectionAction onNetworkLost = new ConnectionAction(this, 0);
    public final ConnectionAction onSubscriptionChanged = new ConnectionAction(this, 3);
    public final ConnectionAction onServerError = new ConnectionAction(this, 2);
    public final ConnectionAction onHostFound = new ConnectionAction(this, 8);
    public final ConnectionAction onPasswordRequired = new ConnectionAction(this, 7);
    /**
     * Index of the next saved entry whose password connectNextServer will try; it stays one past
     * the entry last tried.
     */
    public int serverIndex = 0;
    /**
     * True while a saved password is being tried; retryConnect's default branch uses it with
     * serverIndex to find the entry that succeeded. showPasswordDialog and startStatusService
     * clear it.
     */
    public boolean connecting = false;

    public ConnectionManager() {
        // paused is still false during construction, so the dialog watchers are always registered.
        if (!paused) {
            this.passwordDialog.nameWatcher.add(onHostFound);
            this.passwordDialog.keyWatcher.add(onPasswordRequired);
        }
        ((ObserverList) eventBus.primary).add(onVlcFound);
        ((ObserverList) eventBus.tertiary).add(onServerListChanged);
        ((ObserverList) eventBus.secondary).add(onCallChanged);
    }

    /**
     * Requires server to be set. Each call uses up one saved entry until the list is exhausted.
     */
    public final void connectNextServer() {
        MultiRoleHolder store = VMRApplication.serverStore;
        if (store == null) {
            return;
        }
        // saved passwords are tried one by one before the fallback
        if (serverIndex < ((List) store.first).size()) {
            // Example: with two saved entries and serverIndex 0, the first call tries entry 0 and
            // the second tries entry 1. The third call falls through to the default-password or
            // dialog branch.
            int i = serverIndex++;
            connecting = true;
            server.setPassword(((VLCServer) ((List) store.first).get(i)).getPassword());
            eventBus.connect(server);
        } else if (pinSet) {
            // Once the saved passwords are exhausted, a fixed default is set and the server is
            // saved and announced without a further bus attempt.
            server.setPassword("1234");
            connectToServer();
        } else if (!paused) {
            showPasswordDialog();
        }
    }

    /**
     * Detaches the four handlers added in subscribe. Two of the watchers are static fields of
     * HostFinder, so they outlive any single finder instance.
     */
    public final void unsubscribeAll() {
        if (serverFinder != null) {
            Log.d("Desubscribing", "Auto Connection");
            serverFinder.wifiWatcher.remove(onWifiChanged);
            serverFinder.networkWatcher.remove(onNetworkLost);
            HostFinder.subscriptionWatcher.remove(onSubscriptionChanged);
            HostFinder.serverErrorWatcher.remove(onServerError);
        }
    }

    public final void showPasswordDialog() {
        try {
            // connecting is cleared so a later retryConnect does not treat the dialog path as a
            // saved-password success.
            connecting = false;
            if (this.passwordDialog.isAdded()) {
                // Dismissing first avoids showing the same fragment while it is still added.
                this.passwordDialog.dismiss();
            }
            TextInputDialogFragment dialogFragment = this.passwordDialog;
            Context context = this.context;
            dialogFragment.show(((Activity) context).getFragmentManager(), "PasswordErrorDialog");
        } catch (Exception ignored) {
        }
        // Error observers are notified even if showing the dialog failed, because that exception
        // is swallowed above.
        errorHandlers.notifyObservers();
    }

    public final void subscribe(Context ctx) {
        context = ctx;
        if (VMRApplication.serverStore == null) {
            VMRApplication.serverStore = new MultiRoleHolder(ctx, 28);
        }
        this.serverFinder = null;
        HostFinder hostFinder = new HostFinder();
        this.serverFinder = hostFinder;
        // The same finder also serves as the background worker.
        this.worker = hostFinder;
        // A non-null findHost result enables watcher-driven discovery; otherwise, unless paused, a
        // host scan is started instead.
        if (hostFinder.findHost(this.context) != null) {
            HostFinder hostFinder2 = this.serverFinder;
            if (hostFinder2 != null) {
                Log.d("subscribing", "Auto Connection");
                hostFinder2.wifiWatcher.add(onWifiChanged);
                hostFinder2.networkWatcher.add(onNetworkLost);
                HostFinder.subscriptionWatcher.add(onSubscriptionChanged);
                HostFinder.serverErrorWatcher.add(onServerError);
            }
            pinSet = false;
            HostFinder hostFinder3 = this.serverFinder;
            Context context2 = this.context;
            hostFinder3.getClass();
            // Resets the shared static retry count before each new discovery.
            HostFinder.retryCount = 0;
            hostFinder3.startDiscovery(context2);
        } else if (!paused) {
            serverFinder.scanHosts();
        }
    }

    /**
     * Marks the current server active, clears the other flagged entries, saves the list, sets the
     * active server and then announces success. Requires server and serverStore to be non-null.
     */
    public final void connectToServer() {
        server.setActive(true);
        VMRApplication.serverStore.removeFlaggedServers();
        VMRApplication.serverStore.addServer(server);
        VMRApplication.serverStore.saveServersToFile();
        ActiveServer.setServer(VMRApplication.serverStore.findOnlineServer(), 0);
        if (!paused) {
            connectedHandlers.notifyObservers();
        } else {
            startStatusService();
        }
    }

    // start service
    public final void startStatusService() {
        try {
            Log.d("Starting", "Service");
            connecting = false;
            Context context = this.context;
            // With no context, only connecting is reset and no service is started.
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, GetStatusService.class);
            PlaybackSettings.DEFAULT.statusReceived = false;
            errorHandlers.notifyObservers();
            intent.putExtra("StartService", true);
            if (Build.VERSION.SDK_INT >= 26) {
                Ig.o(this.context, intent);
            } else {
                this.context.startService(intent);
            }
        } catch (Exception e) {
            // Failures are only logged; callers get no signal.
            Log.d("Exception", e.getMessage());
        }
    }
}
