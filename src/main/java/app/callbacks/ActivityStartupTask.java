/*
 * Builds and starts the remote-control screen in two passes that share state through fields of the
 * host activity and the statics ActiveServer.currentServer and VMRApplication.settings. Mode 0's
 * onPreExecute creates the fragments, pane handles and, for non-premium users, the ad coordinator.
 * Its onPostExecute then adds every fragment to the panes, wires listeners and ads, and prepares
 * the setup dialog. The other mode reads that coordinator and skips coordinator work when it is
 * null. Its worker pass creates the settings object when absent, and its onPostExecute refreshes
 * purchases and ads and starts RemoteController.
 */
package app.callbacks;

import app.runnable.AppFragment;
import app.runnable.ViewHandle;
import app.runnable.TransactionBuilder;

import app.tasks2.TypedWrapper;

import app.util.Mixer;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.NavItem;

import androidx.core.view.ViewCompat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.xp;

import app.input.LayoutWatcher;

import app.compat.ContentInjector;

import app.common.DialogBuilder;

import app.core.PurchaseManager;

import app.collect.ProductList;

import alert.AlertParams;
import dialogs.StatusBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import app.ui3.RecyclerTouchListener;
import app.ui3.AdConnection;
import app.helpers.ExitClickListener;

import app.remote.RemoteController;

import app.remote.fragments.MediaControlsFragment;
import app.remote.fragments.QuickActionsFragment;
import app.remote.fragments.RemoteInputFragment;
import app.remote.fragments.SystemPowerFragment;

import remote.ui.RemoteControlFragment;

/**
 * Startup work in two modes. Mode 0 creates the fragments in onPreExecute, then adds them to the
 * panes and finishes view setup in onPostExecute. The other mode wires the settings
 * and ad coordinator, then connects. onPreExecute and onPostExecute run on the UI thread.
 */
public final class ActivityStartupTask extends AsyncTask
{
    /**
     * Selects the branch in each callback; 0 is the setup pass and any other value takes the
     * default branches.
     */
    public final int mode;
    /**
     * Host whose fields both modes read and fill; the task holds it for its whole run.
     */
    public final RemoteControlActivity activity;

    public ActivityStartupTask(RemoteControlActivity activity, int mode)
    {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Always returns null, and onPostExecute ignores its argument, so results travel only through
     * the host's fields and static state.
     */
    public final Object doInBackground(Object[] params)
    {
        RemoteControlActivity host = this.activity;
        int mode = this.mode;
        switch (mode)
        {
            // Mode 0 relies on the fragment fields filled in by onPreExecute mode 0. A task run in
            // any other mode first would add null fragments. It touches views and fragment
            // managers, so onPostExecute runs it on the UI thread.
            case 0:
                // On the worker thread this check fails, so mode 0's background pass is a no-op
                // and only the second call gets past it.
                if (Looper.myLooper() != Looper.getMainLooper())
                {
                    break;
                }
                // Bottom navigation selections go to a fresh RemoteControlCallback, a separate
                // instance from the connectionListener that onPostExecute creates.
                host.bottomNav.setOnItemSelectedListener(new RemoteControlCallback(host));
                WeakHashMap viewRegistry = ContentInjector.registry;
                ViewCompat.setElevation(host.remoteContainer, 5.0F);
                // A GlobalLayoutListener bound to the host is attached to the remote container's
                // view tree and fires on each layout pass of that tree.
                host.remoteContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(host));
                // The eight blocks from here add menuItems 12 down to 5 to right_fragment, each in
                // its own transaction that adds and then hides it. Tags are the index minus two:
                // get(12) gets "10" and get(5) gets "3". menuItems needs at least 13 entries for
                // get(12) to succeed.
                ViewHandle root8 = host.rightFragmentHandle;
                TransactionBuilder rightFrag8 = Mixer.begin(root8, root8);
                int fragSlot8 = R.id.right_fragment;
                AppFragment shortcutFrag8 = ((NavItem)host.menuItems.get(12)).fragment;
                String fragTag8 = "10";
                rightFrag8.add(fragSlot8, shortcutFrag8, fragTag8, 1);
                rightFrag8.hide(((NavItem)host.menuItems.get(12)).fragment);
                rightFrag8.commit(false);
                ViewHandle root7 = host.rightFragmentHandle;
                TransactionBuilder rightFrag7 = Mixer.begin(root7, root7);
                int fragSlot7 = R.id.right_fragment;
                AppFragment shortcutFrag7 = ((NavItem)host.menuItems.get(11)).fragment;

                String fragTag7 = "9";
                rightFrag7.add(fragSlot7, shortcutFrag7, fragTag7, 1);
                rightFrag7.hide(((NavItem)host.menuItems.get(11)).fragment);
                rightFrag7.commit(false);
                ViewHandle root6 = host.rightFragmentHandle;
                TransactionBuilder rightFrag6 = Mixer.begin(root6, root6);
                int fragSlot6 = R.id.right_fragment;
                AppFragment shortcutFrag6 = ((NavItem)host.menuItems.get(10)).fragment;

                String fragTag6 = "8";
                rightFrag6.add(fragSlot6, shortcutFrag6, fragTag6, 1);
                rightFrag6.hide(((NavItem)host.menuItems.get(10)).fragment);
                rightFrag6.commit(false);
                ViewHandle root5 = host.rightFragmentHandle;
                TransactionBuilder rightFrag5 = Mixer.begin(root5, root5);
                int fragSlot5 = R.id.right_fragment;
                AppFragment shortcutFrag5 = ((NavItem)host.menuItems.get(9)).fragment;

                String fragTag5 = "7";
                rightFrag5.add(fragSlot5, shortcutFrag5, fragTag5, 1);
                rightFrag5.hide(((NavItem)host.menuItems.get(9)).fragment);
                rightFrag5.commit(false);
                ViewHandle root4 = host.rightFragmentHandle;
                TransactionBuilder rightFrag4 = Mixer.begin(root4, root4);
                int fragSlot4 = R.id.right_fragment;
                AppFragment shortcutFrag4 = ((NavItem)host.menuItems.get(8)).fragment;

                String fragTag4 = "6";
                rightFrag4.add(fragSlot4, shortcutFrag4, fragTag4, 1);
                rightFrag4.hide(((NavItem)host.menuItems.get(8)).fragment);
                rightFrag4.commit(false);
                ViewHandle root3 = host.rightFragmentHandle;
                TransactionBuilder rightFrag3 = Mixer.begin(root3, root3);
                int fragSlot3 = R.id.right_fragment;
                AppFragment shortcutFrag3 = ((NavItem)host.menuItems.get(7)).fragment;

                String fragTag3 = "5";
                rightFrag3.add(fragSlot3, shortcutFrag3, fragTag3, 1);
                rightFrag3.hide(((NavItem)host.menuItems.get(7)).fragment);
                rightFrag3.commit(false);
                ViewHandle root2 = host.rightFragmentHandle;
                TransactionBuilder rightFrag2 = Mixer.begin(root2, root2);
                int fragSlot2 = R.id.right_fragment;
                AppFragment shortcutFrag2 = ((NavItem)host.menuItems.get(6)).fragment;

                String fragTag2 = "4";
                rightFrag2.add(fragSlot2, shortcutFrag2, fragTag2, 1);
                rightFrag2.hide(((NavItem)host.menuItems.get(6)).fragment);
                rightFrag2.commit(false);
                ViewHandle root1 = host.rightFragmentHandle;
                TransactionBuilder rightFrag1 = Mixer.begin(root1, root1);
                int fragSlot1 = R.id.right_fragment;
                AppFragment shortcutFrag1 = ((NavItem)host.menuItems.get(5)).fragment;

                String fragTag1 = "3";
                rightFrag1.add(fragSlot1, shortcutFrag1, fragTag1, 1);
                rightFrag1.hide(((NavItem)host.menuItems.get(5)).fragment);
                rightFrag1.commit(false);

                // The extra is null when the intent carries none, and the null check treats that
                // like a non-matching value.
                String notification = host.getIntent().getStringExtra("Notification");
                rightPane:
                {
                    // Three outcomes for the pager under tag "1". When the extra matches the
                    // tested value or the server has no TCP port, the pager is added visible and
                    // becomes secondaryFragment. With a port, a free single-pane user whose
                    // settings are null or whose a() is false also gets it visible. Everyone else
                    // with a port gets it added but hidden, with secondaryFragment unchanged; for
                    // example, a premium user with a port and no extra.
                    if ((notification == null || !notification.equals("VLC")) && ActiveServer.currentServer.vmrTCPServerPort != null)
                    {
                        if (!VMRApplication.isPremium(host) && !VMRApplication.isDualPane())
                        {
                            xp check0 = VMRApplication.settings;
                            if (check0 == null || !check0.a())
                            {
                                ViewHandle root0 = host.rightFragmentHandle;
                                TransactionBuilder rightFrag0 = Mixer.begin(root0, root0);
                                int fragSlot0 = R.id.right_fragment;
                                AppFragment mainFrag0 = host.pagerFragment;
                                String fragTag0 = "1";
                                rightFrag0.add(fragSlot0, mainFrag0, fragTag0, 1);
                                rightFrag0.commit(false);
                                host.secondaryFragment = host.pagerFragment;
                                // Leaving the labelled block skips the hidden add below, so the
                                // pager is added once whichever path is taken.
                                break rightPane;
                            }
                        }

                        ViewHandle root0 = host.rightFragmentHandle;
                        TransactionBuilder rightFrag0 = Mixer.begin(root0, root0);
                        int fragSlot0 = R.id.right_fragment;
                        AppFragment mainFrag0 = host.pagerFragment;
                        String fragTag0 = "1";
                        rightFrag0.add(fragSlot0, mainFrag0, fragTag0, 1);
                        rightFrag0.hide(host.pagerFragment);
                        rightFrag0.commit(false);
                    }
                    else
                    {
                        ViewHandle root0 = host.rightFragmentHandle;
                        TransactionBuilder rightFrag0 = Mixer.begin(root0, root0);
                        int fragSlot0 = R.id.right_fragment;
                        AppFragment mainFrag0 = host.pagerFragment;
                        String fragTag0 = "1";
                        rightFrag0.add(fragSlot0, mainFrag0, fragTag0, 1);
                        rightFrag0.commit(false);
                        host.secondaryFragment = host.pagerFragment;
                    }
                }

                ViewCompat.setElevation(host.progressContainer, 5.0F);
                // The left pane gets four fragments in order, added in separate transactions. The
                // SystemPowerFragment goes under "4", the QuickActionsFragment under "3" and the
                // MediaControlsFragment under "2", each hidden at once. Last comes mainFragment
                // under "1", the only one left visible, which onPreExecute set to the
                // RemoteInputFragment.
                ViewHandle root = host.leftFragmentHandle;
                TransactionBuilder leftFrag = Mixer.begin(root, root);
                int fragSlot = R.id.main_fragment;
                AppFragment otherFrag = host.settingsListener;
                String fragTag = "4";
                leftFrag.add(fragSlot, otherFrag, fragTag, 1);
                leftFrag.hide(host.settingsListener);
                leftFrag.commit(false);
                ViewHandle root1_ = host.leftFragmentHandle;
                TransactionBuilder leftFrag_1 = Mixer.begin(root1_, root1_);
                int fragSlot_1 = R.id.main_fragment;
                AppFragment otherFrag_1 = host.vlcCloseDialog;
                String fragTag_1 = "3";
                leftFrag_1.add(fragSlot_1, otherFrag_1, fragTag_1, 1);
                leftFrag_1.hide(host.vlcCloseDialog);
                leftFrag_1.commit(false);

                ViewHandle root1__ = host.leftFragmentHandle;
                TransactionBuilder leftFrag__ = Mixer.begin(root1__, root1__);
                int fragSlot_2 = R.id.main_fragment;
                AppFragment otherFrag_2 = host.playlistListener;

                String fragTag_2 = "2";
                leftFrag__.add(fragSlot_2, otherFrag_2, fragTag_2, 1);
                leftFrag__.hide(host.playlistListener);
                leftFrag__.commit(false);

                ViewHandle root2__ = host.leftFragmentHandle;
                TransactionBuilder leftFrag2__ = Mixer.begin(root2__, root2__);
                int fragSlot2__ = R.id.main_fragment;
                AppFragment mainFrag__ = host.mainFragment;

                String fragTag2__ = "1";
                leftFrag2__.add(fragSlot2__, mainFrag__, fragTag2__, 1);
                leftFrag2__.commit(false);
                break;
            default:
                // Created lazily and only when absent. Mode 0's interstitial setup and this mode's
                // onPostExecute call b() and d() on it with no null check, so both depend on it
                // being filled.
                if (VMRApplication.settings == null)
                {
                    VMRApplication.settings = new xp(host, 1);
                }

                // Mode 0's onPreExecute sets adCoordinator for non-premium users; when it is null
                // the callback wiring below is skipped.
                oq coord = host.adCoordinator;
                if (coord != null)
                {
                    // One ActivityCallback per activity is reused, so repeated runs do not create
                    // new listeners.
                    if (host.statusListener == null)
                    {
                        host.statusListener = new ActivityCallback(host);
                    }

                    ActivityCallback callback = host.statusListener;
                    if (coord.H != null)
                    {
                        coord.H = null;
                    }

                    // Afterwards the coordinator's H holds the activity's ActivityCallback, which
                    // posts connection events to the UI thread.
                    coord.H = callback;
                }
        }

        return null;
    }

    /**
     * Runs on the UI thread after doInBackground; its argument is always null and is not read.
     */
    public void onPostExecute(Object result)
    {
        switch (this.mode)
        {
            case 0:
                doInBackground(null);
                RemoteControlActivity activity = this.activity;
                // The drawer gets the current server's display name before setUp receives the
                // drawer_layout view.
                activity.drawerFragment.serverName = ActiveServer.currentServer.getDisplayName();
                activity.drawerFragment.setUp((DrawerLayout)activity.findViewById(R.id.drawer_layout));

                // Without ad-free status, tapping emptyText opens the premium or purchases screen
                // through ClickDispatcher kind 0. The activity-mode BannerAdListener swaps
                // emptyText and adView when the banner fails or opens.
                if (!VMRApplication.isAdFree())
                {
                    activity.emptyText.setOnClickListener(new ClickDispatcher(0, activity));
                    activity.adView.setAdListener(new BannerAdListener(activity));
                }

                activity.menuGrid.addOnItemTouchListener(new RecyclerTouchListener(activity.getApplicationContext(), activity.menuGrid,
                        new TypedWrapper(21, this)));
                if (!VMRApplication.isAdFree())
                {
                    activity.ensureAdsLoaded();
                    h_2 interstitial = h_2.b(activity);
                    if (!VMRApplication.isAdFree())
                    {
                        // The unit id is chosen only while E is still null: settings.b() of 4 or
                        // more picks the first id, anything lower the second. settings must be
                        // non-null at this point.
                        if (interstitial.E == null)
                        {
                            interstitial.E = VMRApplication.settings.b() >= 4 ? "ca-app-pub-0000000000000000/1111111111"
                                    : "ca-app-pub-0000000000000000/2222222222";
                        }

                        interstitial.d();
                    }
                }

                activity.progressContainer.setVisibility(View.VISIBLE);
                activity.bottomNav.setSelectedItemId(R.id.app_bar_remote);
                // The remote container is shown only in dual-pane layout with a TCP port;
                // otherwise its visibility is left as it was.
                if (VMRApplication.isDualPane() && ActiveServer.currentServer.vmrTCPServerPort != null)
                {
                    activity.remoteContainer.setVisibility(View.VISIBLE);
                }

                // connectionListener is created once and reused; LayoutWatcher.watchers is a
                // static map keyed by it.
                if (activity.connectionListener == null)
                {
                    activity.connectionListener = new RemoteControlCallback(activity);
                }

                RemoteControlCallback callback = activity.connectionListener;
                HashMap watchers = LayoutWatcher.watchers;
                // An existing watcher for the same callback is detached first: its listener is
                // cleared, it is removed from its root view's tree observer, and its entry is
                // dropped. This leaves at most one watcher per callback after each run.
                if (watchers.containsKey(callback))
                {
                    LayoutWatcher existing = (LayoutWatcher)watchers.get(callback);
                    existing.listener = null;
                    existing.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(existing);
                    watchers.remove(callback);
                }

                if (callback != null)
                {
                    watchers.put(callback, new LayoutWatcher(activity, callback));
                }

                CharSequence text1 = activity.getText(R.string.initial_message1);
                String closeLabel = activity.getString(R.string.exit_here);
                StatusBar status;
                // With no TCP port the dialog shows initial_message2 plus an extra exit_here
                // button handled by ExitClickListener kind 4. With a port it shows
                // initial_message1 and only OK. Both use the remote_setup title, warning_icon and
                // DialogClickHandler kind 1.
                if (ActiveServer.currentServer.vmrTCPServerPort == null)
                {
                    CharSequence text2 = activity.getText(R.string.initial_message2);
                    DialogBuilder setup = new DialogBuilder(activity);
                    setup.setTitle(R.string.remote_setup);
                    AlertParams ap = (AlertParams)setup.params;
                    ap.message = text2;
                    setup.setPositiveButton(android.R.string.ok, new DialogClickHandler(1));
                    ExitClickListener exitListener = new ExitClickListener(activity, 4);
                    ap.extraButtonText = closeLabel;
                    ap.extraButtonListener = exitListener;
                    ap.iconId = R.drawable.warning_icon;
                    status = setup.create();
                }
                else
                {
                    DialogBuilder setup = new DialogBuilder(activity);
                    setup.setTitle(R.string.remote_setup);
                    AlertParams ap = (AlertParams)setup.params;
                    ap.message = text1;
                    setup.setPositiveButton(android.R.string.ok, new DialogClickHandler(1));
                    ap.iconId = R.drawable.warning_icon;
                    status = setup.create();
                }

                // The dialog is created but not shown here; ConnectedStatusRunnable mode 0
                // dismisses activity.statusBar when it is showing.
                activity.statusBar = status;
                break;
            default:
                RemoteControlActivity host = this.activity;
                host.invalidateOptionsMenu();
                // settings is non-null here because this mode's doInBackground creates it when
                // absent and finishes before this method runs.
                if (VMRApplication.settings.d())
                {
                    host.getWindow().addFlags(128);
                }

                // Product details are queried first for the in-app cache and then for the
                // subscription cache, only when the coordinator and its G are both set. G is read
                // again before the second query.
                oq coord = host.adCoordinator;
                if (coord != null)
                {
                    PurchaseManager pm = (PurchaseManager)coord.G;
                    if (pm != null)
                    {
                        pm.queryProductDetails(ProductList.fromList((ArrayList)pm.inAppCache));
                        PurchaseManager pm2 = (PurchaseManager)coord.G;
                        pm2.queryProductDetails(ProductList.fromList((ArrayList)pm2.subsCache));
                    }
                }

                host.updateViewVisibility();
                // A load starts for non-premium users with interstitials enabled when the shared
                // AdConnection has nothing loaded or flags needsReload. The singleton's activity
                // and adUnitId are set before load(). settings.b() of 5 picks the third id and 3
                // picks the fourth.
                if (!VMRApplication.isPremium(host) && !VMRApplication.isInterstitialDisabled() && (!AdConnection.getInstance().isLoaded() || AdConnection.getInstance().needsReload))
                {
                    AdConnection connection;
                    String adUnitId;
                    if (VMRApplication.settings.b() >= 4)
                    {
                        connection = AdConnection.getInstance();
                        connection.activity = host;
                        adUnitId = "ca-app-pub-0000000000000000/3333333333";
                    }
                    else
                    {
                        connection = AdConnection.getInstance();
                        connection.activity = host;
                        adUnitId = "ca-app-pub-0000000000000000/4444444444";
                    }

                    connection.adUnitId = adUnitId;
                    connection.load();
                }

                try
                {
                    Log.d("ResumeCalled", Boolean.toString(host.isResumed));
                    // The fifth argument is true only when vmrVersion has at least two characters
                    // and starts with "2": "2.1" gives true, while "2", "1.9" or null give false.
                    // Integer.parseInt throws NumberFormatException on a null or non-numeric port.
                    RemoteController.INSTANCE.init(this.activity, ActiveServer.currentServer.getHostAddress(),
                            Integer.parseInt(ActiveServer.currentServer.vmrTCPServerPort), ActiveServer.currentServer.VMRServerPassword,
                            ActiveServer.currentServer.vmrVersion != null && ActiveServer.currentServer.vmrVersion.length() > 1 && ActiveServer.currentServer.vmrVersion.startsWith("2"),
                            host.forwardHandler);
                    // The refresh indicator turns on only when init returns without throwing.
                    host.swipeRefresh.setRefreshing(true);
                }
                catch (Exception ex)
                {
                    // Any exception from parsing or init is only logged, leaving the refresh
                    // indicator off.
                    Log.d("TCPConnectionHelper", ex.getMessage());
                }
        }

    }

    /**
     * Runs on the UI thread before doInBackground; mode 0 creates everything here so the later
     * passes find the fields filled.
     */
    public void onPreExecute()
    {
        switch (this.mode)
        {
            case 0:
                RemoteControlActivity activity = this.activity;
                activity.E(activity.toolbar);
                activity.w().z(true);
                activity.w().D();
                activity.w().A(true);

                // The title falls back to "Computer" when the server has no display name or when
                // setting the name throws.
                activity.currentPath = ActiveServer.currentServer.getDisplayName();
                if (activity.currentPath != null)
                {
                    try
                    {
                        activity.w().G(activity.currentPath);
                    }
                    catch (Exception e)
                    {
                        activity.w().G("Computer");
                    }
                }
                else
                {
                    activity.w().G("Computer");
                }

                activity.emptyText.setVisibility(View.GONE);

                // Five fragments are created, each with its own argument Bundle; the
                // QuickActionsFragment and SystemPowerFragment also get an empty "param1". Each
                // goes into the host field that the fragment adds in onPostExecute read.
                RemoteControlFragment remFrag = new RemoteControlFragment();
                remFrag.setArguments(new Bundle());
                activity.pagerFragment = remFrag;

                RemoteInputFragment inputFrag_1 = new RemoteInputFragment();
                inputFrag_1.setArguments(new Bundle());
                activity.browseListener = inputFrag_1;

                MediaControlsFragment mediaFrag = new MediaControlsFragment();
                mediaFrag.setArguments(new Bundle());
                activity.playlistListener = mediaFrag;

                QuickActionsFragment appFrag = new QuickActionsFragment();
                Bundle args = new Bundle();
                args.putString("param1", "");
                appFrag.setArguments(args);
                activity.vlcCloseDialog = appFrag;

                SystemPowerFragment sysPowerFrag = new SystemPowerFragment();
                Bundle sysArgs = new Bundle();
                sysArgs.putString("param1", "");
                sysPowerFrag.setArguments(sysArgs);
                activity.settingsListener = sysPowerFrag;

                // Both pane handles come from separate calls to x().
                activity.leftFragmentHandle = activity.x();
                activity.rightFragmentHandle = activity.x();
                // mainFragment aliases the RemoteInputFragment, which becomes the visible
                // left-pane fragment.
                activity.mainFragment = activity.browseListener;
                // adCoordinator is left as it was for premium users.
                if (!VMRApplication.isPremium(activity))
                {
                    activity.adCoordinator = oq.i(activity.getApplicationContext());
                }
                break;
            default:
                // Other modes do no preparation beyond the base class.
                super.onPreExecute();
        }

    }
}
