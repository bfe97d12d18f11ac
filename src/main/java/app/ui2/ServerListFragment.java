/*
 * Shows the saved remote servers in a RecyclerView and turns user actions into connections or into
 * edits of the shared server store. A row tap toggles selection in action mode; otherwise it
 * connects, either directly or after a password. Context menu actions move, edit or delete entries
 * in VMRApplication.serverStore, save them and refresh the list. Lifecycle methods work in pairs:
 * onCreateView adds observers that onDestroy removes, and onResume adds this fragment to the hub's
 * listener list, which onPause removes along with the connection manager's handlers.
 * StatusListener callbacks post UiUpdateRunnable codes to the UI thread rather than touching views
 * themselves.
 */
package app.ui2;

import app.common.SelectionState;
import app.core.ConnectionRequest;
import app.core.MultiRoleHolder;
import app.listeners.ServerListListener;
import app.observers.ObserverList;
import remote.ConnectionManager;
import remote.PlaybackSettings;
import remote.StatusListener;
import remote.ListenerDispatcher;
import app.reporting.CrashReportingHub;
import app.runnable.TaskRunnable;
import app.remote.DiscoveryServer;
import app.remote.ServerConnectionInfo;
import app.ui3.TextInputDialogFragment;
import app.support.ViewHelper;

import app.tasks2.TypedWrapper;
import app.ui.ConnectionListAdapter;
import app.ui3.DividerItemDecoration;


import app.widget.MessageBar;

import velnetec.android.vlcmobileremote.AddComputerActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.SetupWizardActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActionRunnable;
import velnetec.android.vlcmobileremote.model.BackgroundWorker;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WifiInfoHelper;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragment extends Fragment implements ServerListListener, View.OnClickListener, StatusListener {

	public final static int initialIndex = 0;
    /**
     * Its primary and secondary ObserverLists receive observerStatus and observerList in
     * onCreateView, and onDestroy removes them.
     */
    public final MultiRoleHolder serverRepository = new MultiRoleHolder(17);

	/**
	 * Built in onCreateView, so onInterceptTouchEvent relies on the view having been created.
	 */
	public TypedWrapper touchDispatcher; /* Forwards touch events from the server list */

	/**
	 * Backs recyclerView. Its state field is the SparseBooleanArray of selected positions that
	 * toggleSelection maintains.
	 */
	public ConnectionListAdapter serverAdapter;
    public View footerView; /* footer of the server list */
	public ConnectionListAdapter introAdapter;

	public FragmentInteractionListener callback;
    public Button addServerButton;
    public RelativeLayout emptyLayout, serverListLayout, progressLayout;
    public RecyclerView introRecyclerView, recyclerView;
    public CircleProgressBar loadingProgress;
    public TextView loadingText;
    public View snackbarAnchor;

    /**
     * Non-null while a selection is in progress. During that time onClick toggles rows instead of
     * connecting, and onCreateContextMenu inflates nothing.
     */
    public ActionMode actionMode;
    /**
     * Obtained from CrashReportingHub.getInstance. Its context is a MultiRoleHolder whose primary
     * ArrayList is indexed by adapter position throughout this class.
     */
    public CrashReportingHub connectionManager;
    public ViewHelper viewHelper;
    public final WifiInfoHelper serverChecker = new WifiInfoHelper();
    public final TextInputDialogFragment passwordDialog = new TextInputDialogFragment();
    /**
     * Snapshot of the tapped server when it needs authentication, filled in by onClick before
     * connecting or showing passwordDialog.
     */
    public ServerConnectionInfo pendingServer = null;
    public final ServiceBinder serviceBinder = new ServiceBinder(0, this);
    public app.sheets.SheetDialog sheetDialog; /* the bottom sheet listing the OS choices */
    public final SelectionActionCallback refreshObserver = new SelectionActionCallback(0, this);
    /**
     * Tracks whether a connection attempt is showing progress. connectToServer sets it, onPause
     * clears it, and each change is passed to MainActivity.setConnecting.
     */
    public Boolean passwordRequested = false;
    public boolean menuCreated = false;
    /**
     * Set when the setup wizard opens, so the following onPause does not restart the discovery
     * thread; onResume clears it.
     */
    public boolean setupRequested = false;
    /**
     * Each callback carries its own code. The status and list callbacks observe serverRepository,
     * and the network and session callbacks observe passwordDialog's watchers.
     */
    public final UiThreadCallback observerStatus = new UiThreadCallback(this, 0);
    public final UiThreadCallback observerList = new UiThreadCallback(this, 1);
    public final UiThreadCallback observerNetwork = new UiThreadCallback(this, 3);
    public final UiThreadCallback observerSession = new UiThreadCallback(this, 2);

    /**
     * Status callbacks post UiUpdateRunnable codes to the UI thread: resumed 0, found 1, lost,
     * error and refresh 2, paused 3, destroyed 4, stopped 5, started 6.
     */
    @Override
    public void onStarted() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 6));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning false after forwarding means the RecyclerView does not intercept, so normal
        // event handling continues.
        touchDispatcher.forwardTouchEvent(e);
        return false;
    }

    @Override
    public void onStopped() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 5));
    }

    @Override
    public void onDestroyed() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 4));
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        Log.d("onTouch", "Action Sheet");
    }

    @Override
    public void onFound() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 1));
    }

    @Override
    public void onLost() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 2));
    }

    @Override
    public void onError() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 2));
    }

    @Override
    public void onRefresh() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 2));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast if the host activity lacks the listener interface; later code also casts
            // callback to MainActivity.
            callback = (FragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        /* Handle clicks in action mode and in normal mode */
        if (actionMode != null) {
            if (view.getId() == R.id.server_list_item) {
                // In action mode a row tap only changes the selection, using the row's adapter
                // position.
                toggleSelection(recyclerView.getChildAdapterPosition(view));
            }
        } else {
            if (view.getId() == R.id.server_list_item) {  // Normal click
                ((DiscoveryServer) ((MultiRoleHolder) connectionManager.context).secondary).startThread();

                // On a normal tap, the discovery thread is started first, and then the row's
                // authentication flag decides how to connect.
                int position = this.recyclerView.getChildAdapterPosition(view); //Get the Item Number
                boolean authenticationEnabled;
                try {
                    // The flag is a string read with Boolean.parseBoolean, so only "true" (in any
                    // case) enables authentication. A null value, other text, or any exception
                    // from the lookup leaves it off.
                    authenticationEnabled = Boolean.parseBoolean(((VLCServer) ((ArrayList) ((MultiRoleHolder) connectionManager.context).primary)
                            .get(position)).isAuthenticationEnabled);
                } catch (Exception ignored) {
                    //By default, authentication is disabled
                    authenticationEnabled = false;
                }
                if (!authenticationEnabled) {
                    //If password is not enabled, simply connect
                    ((MultiRoleHolder) connectionManager.context).activateServerAt(position);
                    // Without authentication, the row's server is activated by position and the
                    // remote control screen opens straight away.
                    openRemoteControl();
                } else {
                    //If authentication is enabled, use the saved password or ask for it
                    VLCServer vlcServer = (VLCServer) ((ArrayList) ((MultiRoleHolder) connectionManager.context).primary).get(position);
                    // The copy carries the saved password, so a server that has one can connect
                    // without prompting.
                    pendingServer = new ServerConnectionInfo();
                    pendingServer.serverId = vlcServer.getServerId();
                    pendingServer.name = vlcServer.getName();
                    pendingServer.dnsName = vlcServer.dnsName;
                    pendingServer.ipAddress = vlcServer.getIpAddress();
                    pendingServer.ipAddress = vlcServer.getIpAddress();
                    pendingServer.macAddress = vlcServer.macAddress;
                    pendingServer.vmrWebServerPort = vlcServer.vmrWebServerPort;
                    pendingServer.vmrTCPServerPort = vlcServer.vmrTCPServerPort;
                    pendingServer.password = vlcServer.VMRServerPassword;
                    pendingServer.isAuthenticationEnabled = vlcServer.isAuthenticationEnabled;
                    //If the server has password saved, connect automatically
                    if (pendingServer.password != null && !pendingServer.password.isEmpty()) {
                        // Only a non-null, non-empty password skips the prompt. The dialog is
                        // shown only when it is not already added, so repeated taps do not stack
                        // copies.
                        connectToServer(pendingServer);
                    } else { //Prompt for the password
                        TextInputDialogFragment dlg = passwordDialog;
                        if (dlg != null && !dlg.isAdded()) {
                            dlg.show(getFragmentManager(), "VMR Password Dialog");
                        }
                    }
                }
            } else if (view.getId() == R.id.rateBTN) {
                // The rate button acts only when the host is MainActivity. It records the reviewed
                // flag, which suppresses the periodic call in updateEmptyState.
                if (getActivity() instanceof MainActivity) {
                    new MultiRoleHolder(getActivity()).openPlayStoreListing();
                    ((SharedPreferences) VMRApplication.appSettings.preferences)
                            .edit()
                            .putBoolean("example.android.vlcmobileremote.reviewed", true)
                            .apply();
                }
            }
        }
    }

    /* Called when a context menu item is selected */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The static ConnectionListAdapter.serverMenuPosition is used as the row position for all three
        // actions below.
        int itemIndex = ConnectionListAdapter.serverMenuPosition;
        if (id == R.id.trash) {
            // The entry's name is read before the list is refreshed, so the message still names
            // this server. Its index in serverStore.first comes from indexOf, which gives -1 when
            // the entry is absent.
            VLCServer vlcServer = (VLCServer) ((ArrayList) ((MultiRoleHolder) connectionManager.context).primary).get(itemIndex);
            MultiRoleHolder holder = (MultiRoleHolder) connectionManager.context;
            VLCServer vlcServer2 = (VLCServer) ((ArrayList) holder.primary).get(itemIndex);
            int index = ((List) VMRApplication.serverStore.first).indexOf(vlcServer2);

            try {
                app.ads.MultiRoleHolder store = VMRApplication.serverStore;
                // The stored entry is re-added at the front with false. If that lookup throws
                // ArrayIndexOutOfBoundsException, the row's own entry is added with true instead.
                store.addServerAtFront((VLCServer) ((List) store.first).get(index), false);
            } catch (ArrayIndexOutOfBoundsException e) {
                VMRApplication.serverStore.addServerAtFront(vlcServer2, true);
            }

            //Save the changes
            VMRApplication.serverStore.saveServersToFile();
            //Refresh the server repository
            holder.refreshServers();

            //Message bar
            MessageBar bar = MessageBar.make(this.snackbarAnchor, vlcServer.getName() + " " + getActivity().getResources().getString(R.string.action_server_added));
            ((TextView) bar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            bar.show();

            this.serverAdapter.d();

            updateEmptyState();
            return true;
        }
        if (id == R.id.edit) {
            // index stays -1 when the lookup throws or the entry is missing from
            // serverStore.first. It is published through SelectionState.selectedIndex, and
            // AddComputerActivity opens only for a found entry.
            int index = -1;
            MultiRoleHolder holder = (MultiRoleHolder) connectionManager.context;
            try {
                index = ((List) VMRApplication.serverStore.first).indexOf(((ArrayList) holder.primary).get(itemIndex));
            } catch (Exception ignored) {
            }

            SelectionState.selectedIndex = index;
            if (index >= 0)
                openAddComputer();
            return true;
        }
        if (id == R.id.delete) {
            // The name is captured before removal and refresh, so the message can still show it.
            VLCServer vlcServer = (VLCServer) ((ArrayList) ((MultiRoleHolder) connectionManager.context).primary).get(itemIndex);
            MultiRoleHolder holder = (MultiRoleHolder) connectionManager.context;
            // Rows map to the store through indexOf on serverStore.first, not by row position. The
            // store is saved before the holder is refreshed.
            int connectToIndex = ((List) VMRApplication.serverStore.first).indexOf(((ArrayList) holder.primary).get(itemIndex));
            VMRApplication.serverStore.removeServerAt(connectToIndex);
            VMRApplication.serverStore.saveServersToFile();
            //Refresh the server repository
            holder.refreshServers();
            //Message bar
			MessageBar bar = MessageBar.make(this.snackbarAnchor, vlcServer.getName() + " " + getActivity().getResources().getString(R.string.action_server_deleted));
            ((TextView) bar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
            bar.show();
            this.serverAdapter.d();
            updateEmptyState();
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // serverStore is created here only when absent; onCreateView and onResume later replace it
        // with a new instance.
        setHasOptionsMenu(true);
        if(VMRApplication.serverStore == null)
        VMRApplication.serverStore = new app.ads.MultiRoleHolder(getActivity(), 28);
        new Dialog(getActivity());
        // -1 means no server is selected for editing; onResume resets it the same way.
        SelectionState.selectedIndex = -1;
    }

    @Override
    //Generate context menu
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The context menu is inflated only outside action mode, and menuCreated records that this
        // has happened at least once.
        if (this.actionMode == null) {
            menuCreated = true;
            MenuInflater inflater = this.getActivity().getMenuInflater();
            inflater.inflate(R.menu.server_context_menu, menu); // Inflate the context menu;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater
    ) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.server_list_fragment, container, false);

        try {
            // Each view creation installs a new store and points serverHolder, adsHolder and
            // serverManager at that same object, so all four static fields share one instance.
            VMRApplication.serverStore = null;
            VMRApplication.serverStore = new app.ads.MultiRoleHolder(getActivity(), 28);
            VMRApplication.serverHolder = VMRApplication.adsHolder = VMRApplication.serverManager = VMRApplication.serverStore;
            this.emptyLayout = rootView.findViewById(R.id.server_list_empty);
            this.serverListLayout = rootView.findViewById(R.id.server_list_layout);
            TextView title = rootView.findViewById(R.id.servers_ImageView4);
            title.setMovementMethod(LinkMovementMethod.getInstance());

            TextView sub = rootView.findViewById(R.id.servers_ImageView);
            sub.setMovementMethod(LinkMovementMethod.getInstance());

            TextView textView = rootView.findViewById(R.id.subtitle);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // When the subtitle is hidden, the other text line is centered instead.
            if (VMRApplication.shouldHideSubtitle(this.getContext())) {
                textView.setVisibility(View.GONE);
                sub.setGravity(Gravity.CENTER);
            }
            ((TextView) rootView.findViewById(R.id.subtitle)).setMovementMethod(LinkMovementMethod.getInstance());
            this.progressLayout = rootView.findViewById(R.id.progressLayout);
            this.loadingProgress = rootView.findViewById(R.id.progress);
            this.loadingText = rootView.findViewById(R.id.loading_text);
            this.snackbarAnchor = rootView.findViewById(R.id.snackbar_anchor);
            //Get the recycler view
            this.recyclerView = rootView.findViewById(R.id.my_recycler_view);
            recyclerView.setHasFixedSize(true); /* Improve performance */
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
            recyclerView.addItemDecoration(itemDecoration); //Separate items by a divider
            /* Intercept touch events */
            recyclerView.addOnItemTouchListener(this);
            //Get the connection manager
            this.connectionManager = CrashReportingHub.getInstance();
            //Get the recycler adapter
            this.serverAdapter = new ConnectionListAdapter(getActivity(), (ArrayList<VLCServer>) ((MultiRoleHolder) this.connectionManager.context).primary);
            //Define footer
            this.footerView = getActivity().getLayoutInflater().inflate(R.layout.server_footer, null);
            //Set the adapter
            this.recyclerView.setAdapter(this.serverAdapter);
            // Context menu connectivity
            registerForContextMenu(recyclerView);

            // touchDispatcher wraps ItemGestureListener code 1. It receives every event
            // intercepted on the list, because the fragment registered itself as an item touch
            // listener above.
            touchDispatcher = new TypedWrapper(getActivity(), new ItemGestureListener(this, 1));

            final Button connectButton = rootView.findViewById(R.id.btn_connect);
            final Button disconnectButton = rootView.findViewById(R.id.btn_disconnect);

            // Codes 0, 1 and 2 go to the connect, disconnect and add-server buttons; the tutorial
            // button below uses 3.
            connectButton.setOnClickListener(new ButtonClickListener(this, 0));
            disconnectButton.setOnClickListener(new ButtonClickListener(this, 1));
            this.addServerButton = rootView.findViewById(R.id.addServer);
            this.addServerButton.setOnClickListener(new ButtonClickListener(this, 2));

            ((ObserverList) serverRepository.primary).addObserver(observerStatus);
            ((ObserverList) serverRepository.secondary).addObserver(observerList);
            // Every observer registration made here is undone in onDestroy.
            passwordDialog.nameWatcher.addObserver(observerNetwork);
            passwordDialog.keyWatcher.addObserver(observerSession);
        } catch (Exception ignored) {
            // Any exception above lands here and returns the view with whatever was set up so far,
            // skipping the auto-connect and tutorial steps.
            return rootView;
        }
        try {
            WifiInfoHelper helper = serverChecker;
            String address = helper.readIpAddress(getActivity());
            if (address != null) {
                // Auto-connect runs only when an IP address can be read,
                // PlaybackSettings.DEFAULT.connected is false and the remote screen is not
                // visible. findOnlineServer is called once to test and again to get the server to
                // use, and a failed lookup simply skips the connection.
                if (!PlaybackSettings.DEFAULT.connected && !RemoteControlActivity.isActivityVisible) {
                    //Get the active server
                    VLCServer activeServer = null;
                    try {
                        activeServer = VMRApplication.serverStore.findOnlineServer();
                    } catch (Exception ignored) {
                    }
                    if (activeServer != null) { //If there's a server
                        //Connect to the server
                        VLCServer server = null;
                        try {
                            server = VMRApplication.serverStore.findOnlineServer();
                        } catch (Exception ignored) {
                        }
                        serverRepository.connectToServer(server);
                    }
                }
            } else {
                // Without an address, the helper's dialog is shown on the UI thread and no
                // connection is attempted.
                helper.showDialogOnUiThread();
            }
            this.introAdapter = new ConnectionListAdapter(getActivity());
            FloatingActionButton fab = rootView.findViewById(R.id.fab_tutorial);
            // With a launch count of 0 or 1 and showTutorial set, the tutorial button is clicked
            // programmatically, which runs the same listener a user tap would.
            fab.setOnClickListener(new ButtonClickListener(this, 3));
            // If it's first run then start tutorial
            if (VMRApplication.appSettings.getLaunchCount() <= 1)
                if (VMRApplication.showTutorial)
                    fab.performClick();
        } catch (Exception ignored) {
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Mirrors the observer registrations in onCreateView, so the fragment's callbacks stop
        // after it is destroyed.
        MultiRoleHolder server = serverRepository;
        ((ObserverList) server.primary).removeObserver(observerStatus);
        ((ObserverList) server.secondary).removeObserver(observerList);

        TextInputDialogFragment dlg = passwordDialog;
        dlg.nameWatcher.removeObserver(observerNetwork);
        dlg.keyWatcher.removeObserver(observerSession);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_add_server) {
            openAddComputer();
            return true;
        }
        if (id == R.id.action_server_setup) {
            // Set before starting the wizard so that the onPause it causes skips restarting the
            // discovery thread.
            setupRequested = true;
            openSetupWizard();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // connectionManager is null until onCreateView or onResume assigns it; while it is null,
        // nothing is torn down.
        if (connectionManager != null) {
            passwordRequested = false;
            ((MainActivity) callback).setConnecting(passwordRequested);
            // Clears the connecting state and hides the progress views that connectToServer
            // showed.
            progressLayout.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.GONE);

            ((ArrayList) connectionManager.currentServer).remove(this);
            // This fragment leaves the hub's listener list, undoing onResume's registration,
            // before any attached connection manager is detached.
            CrashReportingHub hub = connectionManager;
            // The three handlers registered from the hub are removed before unsubscribeAll. The
            // worker is then told to stop through the static stopRequested flag, and its thread is
            // interrupted only if it is still alive.
            ConnectionManager manager = (ConnectionManager) hub.serverListener;
            if (manager != null) {
                // Detach the connection manager and stop its worker
                manager.connectedHandlers.remove((ListenerDispatcher) hub.serverList);
                manager.errorHandlers.remove((ListenerDispatcher) hub.reportListener);
                manager.statusHandlers.remove((ListenerDispatcher) hub.changeListener);
                manager.unsubscribeAll();
                BackgroundWorker worker = manager.worker;
                if (worker != null) {
                    Thread thread = worker.thread;
                    if (thread != null) {
                        BackgroundWorker.stopRequested = true;
                        if (thread.isAlive()) {
                            worker.thread.interrupt();
                        }
                    }
                }
                bus.EventHub repository = manager.eventBus;
                if (repository != null) {
                    // Password dialog observers are removed only while the manager is not paused;
                    // the event bus observers are removed in every case.
                    if (!manager.paused) {
                        TextInputDialogFragment dialog = manager.passwordDialog;
                        dialog.nameWatcher.removeObserver(manager.onHostFound);
                        dialog.keyWatcher.removeObserver(manager.onPasswordRequired);
                    }
                    ((ObserverList) repository.primary).removeObserver(manager.onVlcFound);
                    ((ObserverList) repository.tertiary).removeObserver(manager.onServerListChanged);
                    ((ObserverList) repository.secondary).removeObserver(manager.onCallChanged);
                }
                // Clearing serverListener means a later onPause finds no manager and skips this
                // teardown.
                hub.serverListener = null;
            }
            // Discovery restarts on pause unless the setup wizard caused the pause.
            if (!setupRequested) {
                DiscoveryServer discoveryServer = (DiscoveryServer) ((MultiRoleHolder) connectionManager.context).secondary;
                if (discoveryServer != null) {
                    discoveryServer.startThread();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupRequested = false;
        // The store is rebuilt from scratch on every resume, and the same three static fields as
        // in onCreateView are aliased to it again.
        VMRApplication.serverStore = null;
        VMRApplication.serverStore = new app.ads.MultiRoleHolder(getActivity(), 28);
        VMRApplication.serverHolder = VMRApplication.adsHolder = VMRApplication.serverManager = VMRApplication.serverStore;

        if (this.connectionManager == null) this.connectionManager = CrashReportingHub.getInstance();
        // With no holder context, registration, refresh and discovery are skipped, but
        // resetDiscovery, the selection reset and the adapter reattachment still run.
        if (connectionManager.context != null) {
            ((ArrayList) connectionManager.currentServer).add(this);
            ((MultiRoleHolder) connectionManager.context).refreshServers();
            MultiRoleHolder repository = (MultiRoleHolder) connectionManager.context;
            DiscoveryServer discoveryServer = (DiscoveryServer) repository.secondary;
            if (discoveryServer != null) {
                discoveryServer.startDiscovery(getActivity());
            }
        }

        connectionManager.resetDiscovery();
        SelectionState.selectedIndex = -1;
        // Setting the adapter again makes the list rebind its rows after the store was rebuilt.
        recyclerView.setAdapter(serverAdapter);
    }

    @Override
    public void onResumed() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 0));
    }

    @Override
    public void onFragmentVisibilityChanged(boolean visibility) {
    }

    @Override
    public void onPaused() {
        getActivity().runOnUiThread(new UiUpdateRunnable(this, 3));
    }

    /* Show the progress and start the connect task on a background thread */
    public void connectToServer(ServerConnectionInfo server) {
        // Marks the attempt as connecting and shows progress before the request starts on a new
        // thread. The result goes to the holder, which is set as the task's listener.
        passwordRequested = true;
        ((MainActivity) callback).setConnecting(passwordRequested);
        progressLayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        MultiRoleHolder holder = (MultiRoleHolder) connectionManager.context;

        ConnectionRequest task = new ConnectionRequest(1, (byte) 0);
        task.serverInfo = server;
        // The port falls back to 5916 when the preference is missing or cannot be parsed; for
        // example, "abc" throws NumberFormatException and 5916 is kept.
        int port = 5916;
        try {
            port = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("vmr_connect_udp_port", "5916"));
        } catch (Exception ignored) {
        }
        task.port = port;
        task.listener = holder;
        new Thread(new TaskRunnable(6, task)).start();
    }

    /* Open the 'Add Computer' page for entry of VMR server details */
    public void openAddComputer() {
        Intent intent = new Intent(getActivity(), AddComputerActivity.class);
        startActivity(intent);
    }

    public void openSetupWizard() {
        Intent intent = new Intent(getActivity(), SetupWizardActivity.class);
        startActivity(intent);

    }

    /* Open the 'Remote Control' page */
    public void openRemoteControl() {
        // Stop GetStatusService
        Intent statusIntent = new Intent(getActivity(), GetStatusService.class);
        // Stops GetStatusService and clears PlaybackSettings.DEFAULT.connected before launching
        // the remote screen; onCreateView checks that flag before auto-connecting.
        getActivity().stopService(statusIntent);

        PlaybackSettings.DEFAULT.connected = false;
        Intent intent = new Intent(getActivity(), RemoteControlActivity.class);
        startActivity(intent);
    }

    public void toggleSelection(int position) {
        // Only selected positions are kept, and deselecting deletes the key, so size() equals the
        // selected count. Selecting rows 2 and 5 titles the mode "2 selected", and deselecting
        // both finishes it. A non-empty selection requires actionMode to be set.
        SparseBooleanArray state = (SparseBooleanArray) this.serverAdapter.state;
        if (state.get(position, false))
            state.delete(position);
        else
            state.put(position, true);

        this.serverAdapter.notifyItemChanged(position);
        if (((SparseBooleanArray) this.serverAdapter.state).size() <= 0) {
            if (this.actionMode != null) this.actionMode.finish();
        } else {
            String sb = ((SparseBooleanArray) this.serverAdapter.state).size() + " selected";
            this.actionMode.setTitle(sb);
        }
    }

    public void updateEmptyState() {
        try {
            // Shows the empty layout when the holder has no servers and the list otherwise. On
            // launch counts divisible by 5 (0, 5, 10...) and while the reviewed flag is unset, it
            // posts ActionRunnable code 14 to MainActivity. Any exception leaves the views as they
            // were.
            if (((ArrayList) ((MultiRoleHolder) connectionManager.context).primary).size() > 0) {
                this.emptyLayout.setVisibility(View.GONE);
                this.serverListLayout.setVisibility(View.VISIBLE);
                this.serverAdapter.d();
            } else {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.serverListLayout.setVisibility(View.GONE);
            }
            if (VMRApplication.appSettings.getLaunchCount() % 5 == 0 && !(((SharedPreferences) VMRApplication.appSettings.preferences).getBoolean("example.android.vlcmobileremote.reviewed", false))) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.runOnUiThread(new ActionRunnable(14, mainActivity));
            }
        } catch (Exception ignored) {
        }
    }
}
