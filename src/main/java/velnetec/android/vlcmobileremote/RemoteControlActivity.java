/*
 * Runs the main remote-control screen. onCreate binds the toolbar, drawer, bottom navigation,
 * swipe-refresh and container views, fills a two-column grid with thirteen menu entries, and
 * starts a mode 0 ActivityStartupTask. onResume starts a mode 1 startup task once per pause/resume
 * cycle. onPause tears down the shared RemoteController connection, and onStart and onStop flip
 * static flags on GetStatusService and PlaybackSettings. Key, option-menu and connection-error
 * handling all branch on the same state: the visibility of progressContainer and remoteContainer,
 * whether pagerFragment is showing, and whether the current server has a TCP port.
 */
package velnetec.android.vlcmobileremote;

import app.runnable.AppFragment;
import app.runnable.ViewHandle;

import adsupport.ActionCallback;
import adsupport.ActionTask;

import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.MenuEntry;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ActivityCallback;
import app.callbacks.ActivityStartupTask;
import app.callbacks.RemoteControlCallback;
import app.callbacks.RemoteControlTask;

import app.ui.BrowseContextMenuListener;
import app.ui.MultiTypeAdapter;
import app.ui.PlaylistContextMenuListener;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui2.BrowseItemLongClickListener;
import app.ui2.MenuVisibilityListener;

import app.remote.fragments.AmazonPrimeFragment;
import app.remote.fragments.HboFragment;
import app.remote.fragments.HotstarFragment;
import app.remote.fragments.HuluFragment;
import app.remote.fragments.InternetBrowserFragment;
import app.remote.fragments.MediaControlsFragment;
import app.remote.fragments.NetflixFragment;
import app.remote.fragments.NumpadFragment;
import app.remote.fragments.QuickActionsFragment;
import app.remote.fragments.RemoteInputFragment;
import app.remote.fragments.SystemPowerFragment;

import remote.ui.RemoteControlFragment;

import refresh.ListenerHost;

import app.tasks3.PlaylistFragment;
import app.tasks3.PlaylistFragment2;
import app.tasks3.YoutubeFragment;

import remote.PlaybackSettings;

import app.remote.RemoteController;
import app.input.LayoutWatcher;

import app.ui3.ThemedActivity;

import dialogs.StatusBar;

import app.theme.ThemeSettings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity itself is registered as the swipe-refresh listener in onCreate, and it opens
 * context menus on behalf of browse and playlist views through the interface methods
 * openBrowseListCM and openPlaylistCM.
 */
public class RemoteControlActivity extends ThemedActivity implements
        ListenerHost, BrowseItemLongClickListener, MenuVisibilityListener,
        BrowseContextMenuListener, PlaylistContextMenuListener {

    /**
     * Reset to null on every onCreate, so no selection survives the activity being recreated.
     */
    public BrowseItem selectedItem;
    public RemoteInputFragment browseListener;
    public MediaControlsFragment playlistListener;
    public SystemPowerFragment settingsListener;
    public QuickActionsFragment vlcCloseDialog;
    public String currentPath;
    /**
     * Used as the key into the static LayoutWatcher.registry when onDestroy detaches a layout
     * watcher; while it is null, onDestroy detaches nothing.
     */
    public RemoteControlCallback connectionListener;
    public ActivityCallback statusListener;

    public RecyclerView menuGrid;
    public BottomNavigationView bottomNav;
    public SwipeRefreshLayout swipeRefresh;
    public FloatingActionButton fab;
    public TextView emptyText;
    public RelativeLayout contentLayout;
    public FrameLayout browseContainer, progressContainer, remoteContainer;
    public NavigationDrawerFragment drawerFragment;
    public PagerSlidingTabStrip tabStrip;
    public DrawerLayout drawerLayout;
    public AppFragment mainFragment, secondaryFragment;
    public RemoteControlFragment pagerFragment;
    public Toolbar toolbar;
    public StatusBar statusBar;
    public AdView adView;
    public oq adCoordinator;
    /**
     * onCreate assigns one ViewHandle to both fields, so a change made through one handle is seen
     * through the other.
     */
    public ViewHandle leftFragmentHandle, rightFragmentHandle;
    

    /**
     * isResumed makes onResume run the mode 1 startup task only once until onPause clears it.
     * volumeKeyReady is the one-press lockout for the volume keys: each handled press sets it
     * false, and every onResume sets it true again.
     */
    public boolean isResumed = false, volumeKeyReady = true;
    /**
     * Raw list of MenuEntry objects in icon-slot order 0 to 12; onCreate hands the same list
     * reference to the grid adapter.
     */
    public final ArrayList menuItems = new ArrayList<>();
    /**
     * Static, so it is shared across instances; this class only ever sets it to true, in onCreate.
     */
    public static boolean isActivityVisible;
    /**
     * Static flag that contextMenuOpenClick reads to avoid opening a context menu on top of
     * another one; this class reads it but never assigns it.
     */
    public static boolean isContextMenuOpen;
    public boolean isFabShown = false, isMenuLoading = false;

    /**
     * Both callbacks are built at field initialisation with this activity as host, so they already
     * exist before onCreate runs.
     */
    public final ActivityCallback backHandler = new ActivityCallback(this);
    public final ActivityCallback forwardHandler = new ActivityCallback(this);

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any of the findViewById calls below, because those calls
        // return null until a content view exists.
        setContentView(R.layout.activity_home_new);
        selectedItem = null;
        isActivityVisible = true;

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        // 0 is the SwipeRefreshLayout.LARGE size constant.
        swipeRefresh.setSize(0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.main);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        leftFragmentHandle = rightFragmentHandle = new ViewHandle(getSupportFragmentManager());
        // The drawer fragment is looked up from the inflated layout rather than created here;
        // onKeyDown dereferences it without a null check, so the layout must declare
        // navigation_drawer.
        drawerFragment = (NavigationDrawerFragment)
                getFragmentHost().findFragmentById(R.id.navigation_drawer);

        bottomNav = (BottomNavigationView) findViewById(R.id.bottomNav);
        // The remote item starts out selected, and the back key reselects this same item whenever
        // the progress container is visible.
        bottomNav.setSelectedItemId(R.id.menu_remote);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The FAB starts hidden, and the back-key paths hide it again whenever they reveal the
        // remote container.
        fab.hide();

        menuGrid = (RecyclerView) findViewById(R.id.menuGrid);
        browseContainer = (FrameLayout) findViewById(R.id.browseContainer);
        progressContainer = (FrameLayout) findViewById(R.id.progressContainer);
        remoteContainer = (FrameLayout) findViewById(R.id.remoteContainer);
        contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        adView = (AdView) findViewById(R.id.adView);
        emptyText = (TextView) findViewById(R.id.emptyText);

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ThemeSettings.getRefreshColors(this));
        // Pull-to-refresh is disabled for the user while the spinner is forced on to cover
        // startup; showConnectionError is one place that stops the spinner.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(true);

        // Load themed icons
        Drawable[] icons = new Drawable[13];
        // Slots 0 to 12 map one-to-one to the grid entries built below. The dark theme uses the
        // web_light icon in slot 11 and the light theme uses web_dark. Only the light branch sets
        // the FAB image, so in the dark branch the FAB keeps the image it already had.
        if (ThemeSettings.useDarkIcons) {
            icons[0] = getResources().getDrawable(R.drawable.remote_dark);
            icons[1] = getResources().getDrawable(R.drawable.play_browse_dark);
            icons[2] = getResources().getDrawable(R.drawable.playlist_dark);
            icons[3] = getResources().getDrawable(R.drawable.power_dark);
            icons[4] = getResources().getDrawable(R.drawable.vlc_dark);
            icons[5] = getResources().getDrawable(R.drawable.netflix_dark);
            icons[6] = getResources().getDrawable(R.drawable.amazon_dark);
            icons[7] = getResources().getDrawable(R.drawable.mouse_empty_dark);
            icons[8] = getResources().getDrawable(R.drawable.hbo_remote_screen_icon_dark);
            icons[9] = getResources().getDrawable(R.drawable.hulu_remote_screen_icon_dark);
            icons[10] = getResources().getDrawable(R.drawable.hotstar_remote_screen_icon_dark);
            icons[11] = getResources().getDrawable(R.drawable.web_light);
            icons[12] = getResources().getDrawable(R.drawable.numpad_new);
        } else {
            icons[0] = getResources().getDrawable(R.drawable.remote_light);
            icons[1] = getResources().getDrawable(R.drawable.play_browse_light);
            icons[2] = getResources().getDrawable(R.drawable.playlist_light);
            icons[3] = getResources().getDrawable(R.drawable.power_light);
            icons[4] = getResources().getDrawable(R.drawable.vlc_light);
            icons[5] = getResources().getDrawable(R.drawable.netflix_light);
            icons[6] = getResources().getDrawable(R.drawable.amazon_light);
            icons[7] = getResources().getDrawable(R.drawable.mouse_empty_light);
            icons[8] = getResources().getDrawable(R.drawable.hbo_remote_screen_icon_light);
            icons[9] = getResources().getDrawable(R.drawable.hulu_remote_screen_icon_light);
            icons[10] = getResources().getDrawable(R.drawable.hotstar_remote_screen_icon_light);
            icons[11] = getResources().getDrawable(R.drawable.web_dark);
            icons[12] = getResources().getDrawable(R.drawable.numpad_light);
            fab.setImageResource(R.drawable.media_now_playing_album_light);
        }

        // Build menu grid items
        getString(R.string.home_remote);
        // Each entry pairs a label, an icon and a fragment. The first four entries carry a null
        // fragment; the remaining nine carry a fragment instance created right here.
        menuItems.add(new MenuEntry(getString(R.string.home_remote), icons[0], null));
        getString(R.string.menu_browse_files);
        menuItems.add(new MenuEntry(getString(R.string.menu_browse), icons[1], null));
        getString(R.string.text6);
        menuItems.add(new MenuEntry(getString(R.string.text6), icons[2], null));
        getString(R.string.text7);
        menuItems.add(new MenuEntry(getString(R.string.text7), icons[3], null));
        getString(R.string.vlc_menu);
        menuItems.add(new MenuEntry(getString(R.string.vlc_menu), icons[4], pagerFragment));

        getString(R.string.netflix_menu);
        NetflixFragment netflix = new NetflixFragment();
        menuItems.add(new MenuEntry(getString(R.string.netflix_menu), icons[5], netflix));

        getString(R.string.amazon_prime);
        AppFragment amazon = new AmazonPrimeFragment();
        // Fragments that take a param1 argument receive an empty string for it. The others receive
        // an empty Bundle, so their getArguments returns a Bundle rather than null.
        Bundle bundleMouse = new Bundle();
        bundleMouse.putString("param1", "");
        amazon.setArguments(bundleMouse);
        menuItems.add(new MenuEntry(getString(R.string.amazon_prime_menu), icons[6], amazon));

        getString(R.string.mouse_keyboard_menu);
        AppFragment mouse = new RemoteInputFragment();
        Bundle bundleAmazon = new Bundle();
        bundleAmazon.putString("param1", "");
        mouse.setArguments(bundleAmazon);
        menuItems.add(new MenuEntry(getString(R.string.mouse_keyboard_menu), icons[7], mouse));

        getString(R.string.hbo_feature_title);
        AppFragment hbo = new HboFragment();
        hbo.setArguments(new Bundle());
        menuItems.add(new MenuEntry(getString(R.string.hbo_menu), icons[8], hbo));

        getString(R.string.hulu_feature_title);
        AppFragment hulu = new HuluFragment();
        hulu.setArguments(new Bundle());
        menuItems.add(new MenuEntry(getString(R.string.hulu_menu), icons[9], hulu));

        getString(R.string.hotstar_feature_title);
        AppFragment hotstar = new HotstarFragment();
        hotstar.setArguments(new Bundle());
        menuItems.add(new MenuEntry(getString(R.string.hotstar_menu), icons[10], hotstar));

        getString(R.string.internet_browser);
        AppFragment web = new InternetBrowserFragment();
        Bundle bundleWeb = new Bundle();
        bundleWeb.putString("param1", "");
        web.setArguments(bundleWeb);
        menuItems.add(new MenuEntry(getString(R.string.internet_browser_menu), icons[11], web));

        getString(R.string.numpad);
        AppFragment numpad = new NumpadFragment();
        Bundle bundleNumpad = new Bundle();
        bundleNumpad.putString("param1", "");
        numpad.setArguments(bundleNumpad);
        menuItems.add(new MenuEntry(getString(R.string.numpad_menu), icons[12], numpad));

        menuGrid.setHasFixedSize(true);
        // Two columns: the thirteen entries fill seven rows, and the last row holds a single cell,
        // the numpad entry.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        menuGrid.setLayoutManager(layoutManager);

        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        // The adapter is given the same list object, not a copy, so later changes to menuItems
        // become visible to the adapter.
        adapter.items = menuItems;
        menuGrid.setAdapter(adapter);

        // Mode 0 startup runs on the shared pool; its view work waits for the main thread. The
        // empty-string argument is only a varargs placeholder.
        ActivityStartupTask startupTask = new ActivityStartupTask(this, 0);
        startupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the navigation listener so the destroyed view no longer holds a reference to
        // it.
        bottomNav.setOnNavigationItemSelectedListener(null);

        // The registry is static and outlives this activity. For the watcher stored under
        // connectionListener, the code clears its listener, unregisters it from its root view's
        // ViewTreeObserver, and removes the registry entry.
        if (connectionListener != null) {
            HashMap map = LayoutWatcher.registry;
            if (map.containsKey(connectionListener)) {
                LayoutWatcher watcher = (LayoutWatcher) map.get(connectionListener);
                watcher.listener = null;
                watcher.rootView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(watcher);
                map.remove(connectionListener);
            }
        }

        if (adView != null) adView.a();

        h_2 adTimer = h_2.b(this);
        if (adTimer.C != null) adTimer.C = null;
        h_2.F = null;
        // Passing null to removeCallbacksAndMessages drops every pending callback and message, not
        // just those for one token.
        if (adTimer.D != null) {
            adTimer.D.removeCallbacksAndMessages(null);
            adTimer.D = null;
        }
        if (adTimer.B != null) {
            ((Handler) adTimer.B).removeCallbacksAndMessages(null);
            adTimer.B = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is handled in priority order. An open drawer is closed first. If the progress
        // container is visible, the remote tab is reselected. If the pager is showing with the
        // remote container hidden, the current page is handled. Otherwise the remote container is
        // revealed when a server port is known, and failing that the default back runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            View drawerView = drawerFragment.drawerView;
            if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                drawerLayout.closeDrawers();
            } else if (progressContainer.getVisibility() == View.VISIBLE) {
                bottomNav.setSelectedItemId(R.id.menu_remote);
            } else if (pagerFragment != null && pagerFragment.isShowing()
                    && remoteContainer.getVisibility() == View.GONE) {
                // On page 0, instantiateItem is used to reach the fragment at position 0 of the
                // outer pager, and then again for position 0 of that fragment's own pager.
                if (pagerFragment.viewPager.getCurrentItem() == 0) {
                    PlaylistFragment playlistFragment =
                            (PlaylistFragment) pagerFragment.viewPager
                                    .getAdapter().instantiateItem(pagerFragment.viewPager, 0);

                    YoutubeFragment youtubeFragment =
                            (YoutubeFragment) playlistFragment
                                    .viewPager.getAdapter()
                                    .instantiateItem(playlistFragment.viewPager, 0);

                    // If the embedded web container is visible, back swaps it for the browser
                    // layout. Otherwise back toggles the pager page. The event is consumed in both
                    // cases.
                    if (youtubeFragment.browserLayout != null
                            && youtubeFragment.webContainer != null
                            && youtubeFragment.webContainer
                            .getVisibility() == View.VISIBLE) {
                        youtubeFragment.browserLayout.setVisibility(View.VISIBLE);
                        youtubeFragment.webContainer.setVisibility(View.GONE);
                    } else {
                        pagerFragment.togglePage();
                    }
                    return true;
                }

                // On any page other than 0, the fragment at position 1 is examined. If either of
                // its toolbar flags is set, back restores the default controls and does nothing
                // more.
                app.tasks3.RemoteControlFragment remoteFragment =
                        (app.tasks3.RemoteControlFragment) pagerFragment
                                .viewPager.getAdapter()
                                .instantiateItem(pagerFragment.viewPager, 1);

                if (remoteFragment.altToolbarShown || remoteFragment.normalToolbarShown) {
                    remoteFragment.showDefaultControls();
                    return true;
                } else if (ActiveServer.currentServer.vmrTCPServerPort != null
                        && remoteContainer.getVisibility() == View.GONE) {
                    fab.hide();
                    remoteContainer.setVisibility(View.VISIBLE);
                    invalidateOptionsMenu();
                } else {
                    super.onBackPressed();
                }
            } else if (ActiveServer.currentServer.vmrTCPServerPort != null
                    && remoteContainer.getVisibility() == View.GONE) {
                fab.hide();
                remoteContainer.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            } else {
                super.onBackPressed();
            }
            // True is returned for every back path; where default behaviour is wanted it has
            // already been triggered through super.onBackPressed.
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume down and up are left to the system while either the progress or the remote
            // container is visible.
            if (progressContainer.getVisibility() == View.VISIBLE
                    || remoteContainer.getVisibility() == View.VISIBLE) {
                return false;
            }
            // A missing preference counts as true, so volume keys are intercepted by default. When
            // the preference is false, the code falls through to return false and the system
            // changes the device volume.
            if (((SharedPreferences) VMRApplication.appState.preferences)
                    .getBoolean("device_volume_button_key", true)) {
                // Sends at most one step per press. For example, a second key event arriving 50 ms
                // after the first is consumed without sending a command, unless volumeKeyReady has
                // been set true again in between. A RemoteControlTask in mode 3 is posted 100 ms
                // after the step.
                if (volumeKeyReady) {
                    volumeKeyReady = false;
                    VlcPlaybackController.volumeDown(1);
                    // new Handler() binds to the calling thread's Looper, which is the main thread
                    // for key events.
                    new Handler().postDelayed(
                            new RemoteControlTask(this, 3), 100L);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (progressContainer.getVisibility() == View.VISIBLE
                    || remoteContainer.getVisibility() == View.VISIBLE) {
                return false;
            }
            if (((SharedPreferences) VMRApplication.appState.preferences)
                    .getBoolean("device_volume_button_key", true)) {
                // Mirrors the volume-down branch, but sends volumeUp(1) and posts a
                // RemoteControlTask in mode 4.
                if (volumeKeyReady) {
                    volumeKeyReady = false;
                    VlcPlaybackController.volumeUp(1);
                    new Handler().postDelayed(
                            new RemoteControlTask(this, 4), 100L);
                }
                return true;
            }
        }
        // Unhandled keys, and volume keys with the preference off, return false without calling
        // super.onKeyDown.
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the left drawer: it closes the drawer if it is open and opens it
        // otherwise.
        if (item.getItemId() == android.R.id.home) {
            if (drawerFragment.drawerLayout != null
                    && drawerLayout.isDrawerOpen(drawerFragment.drawerView)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
            return true;
        }
        if (item.getItemId() == R.id.buyTheApp) {
            // Uses the same purchase-screen choice as buyTheApp.
            Intent intent = VMRApplication.shouldShowPurchases(this)
                    ? new Intent(this, PurchasesActivity.class)
                    : new Intent(this, BuyPremiumActivity.class);
            startActivity(intent);
            return true;
        }
        // If no status has been received from the player yet, disconnect only finishes this
        // activity. Otherwise, when the preference is true or absent, the close prompt is shown.
        if (item.getItemId() == R.id.disconnect) {
            VlcPlaybackController playback = PlaybackSettings.DEFAULT;
            if (playback.statusReceived) {
                if (((SharedPreferences) VMRApplication.appState.preferences)
                        .getBoolean("do_not_show_vlc_close_dailog", true)) {
                    // An already-added dialog is dismissed first, because showing a DialogFragment
                    // that is already added throws IllegalStateException.
                    if (pagerFragment.pageController.isAdded()) {
                        pagerFragment.pageController.dismiss();
                    }
                    pagerFragment.pageController
                            .show(getFragmentManager(), "vlcClosePromptDialog");
                } else {
                    RemoteControlFragment fragment = pagerFragment;
                    // With the prompt turned off, the code sends the quit command, stops
                    // GetStatusService, and finishes the host activity directly.
                    playback.sendCommand("command=key&val=quit");
                    Intent intent = new Intent(fragment.getHostActivity(), GetStatusService.class);
                    fragment.getHostActivity().stopService(intent);
                    fragment.getHostActivity().finish();
                }
            } else {
                finish();
            }
        }
        // Returns true for every item, including ids this method does not recognise.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing this makes the next onResume run the mode 1 startup task again.
        this.isResumed = false;
        Log.d("ResumeCalled", "Paused");
        if (adCoordinator != null
                && adCoordinator.H != null) {
            adCoordinator.H = null;
        }
        // Closes and forgets the shared RemoteController connection and cancels any pending
        // retryTask, so no reconnect fires while paused. reconnectServer uses the same teardown
        // sequence.
        RemoteController controller = RemoteController.INSTANCE;
        if (controller.connection != null) {
            controller.connection.close();
        }
        controller.connection = null;
        controller.callback = null;
        controller.connecting = false;
        if (controller.handler != null) {
            controller.handler.removeCallbacks(controller.retryTask);
        }
        if (VMRApplication.appState.isKeepScreenOn()) {
            // 128 is the value of WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
            getWindow().clearFlags(128);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // While this flag is false, showConnectionError does not show the status bar; onStart sets
        // it back to true.
        GetStatusService.isActivityStarted = false;
        PlaybackSettings.DEFAULT.stopped = true;
    }

    /**
     * The View parameter gives this method the signature an onClick handler needs; it opens the
     * same screen as the buyTheApp menu item.
     */
    public void buyTheApp(View view) {
        Intent intent = VMRApplication.shouldShowPurchases(this)
                ? new Intent(this, PurchasesActivity.class)
                : new Intent(this, BuyPremiumActivity.class);
        startActivity(intent);
    }

    public void contextMenuOpenClick(View view) {
        if (!isContextMenuOpen) {
            openContextMenu(view);
        }
    }

    @Override
    public final void onContextMenuClosed(Menu menu) {
        YoutubeFragment.contextMenuShown = false;
        PlaylistFragment2.menuOpen = false;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing before inflating keeps repeated invalidateOptionsMenu calls from duplicating
        // the items.
        menu.clear();
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void openBrowseListCM(View view) {
        openContextMenu(view);
    }

    @Override
    public void openPlaylistCM(View view) {
        openContextMenu(view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-armed on every resume, so a lockout that was still pending at pause time does not
        // survive.
        this.volumeKeyReady = true;
        if (!this.isResumed) {
            this.isResumed = true;
            // The status-refresh request is raised before the mode 1 startup task is launched on
            // the shared pool.
            GetStatusService.statusRefreshRequested = true;
            ActivityStartupTask startupTask = new ActivityStartupTask(this, 1);
            startupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Clearing after super has written the Bundle discards everything saved, including
        // fragment state. On recreation onCreate therefore receives an empty Bundle and rebuilds
        // every view and fragment from scratch.
        bundle.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        GetStatusService.isActivityStarted = true;
        Log.d("ResumeCalled 1", "Start");
    }

    /**
     * With a port known, the code tears down the shared connection and then posts a
     * RemoteControlTask in mode 0 after 500 ms on the main thread. Without a port, it only reports
     * the connection error.
     */
    public final void reconnectServer() {
        if (ActiveServer.currentServer.vmrTCPServerPort != null) {
            // Drop the current connection before retrying
            RemoteController controller = RemoteController.INSTANCE;
            if (controller.connection != null) {
                controller.connection.close();
            }
            controller.connection = null;
            controller.callback = null;
            controller.connecting = false;
            if (controller.handler != null) {
                controller.handler.removeCallbacks(controller.retryTask);
            }
            new Handler().postDelayed(
                    new RemoteControlTask(this, 0), 500L);
        } else {
            showConnectionError();
        }
    }

    public final void updateViewVisibility() {
        // App state is refreshed before isAdFree is read, so the visibility choice uses the
        // current purchase state.
        VMRApplication.appState.refreshState();
        if (VMRApplication.isAdFree()) {
            contentLayout.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            ensureAdsLoaded();
        }
    }

    public final void ensureAdsLoaded() {
        // isAdFree is checked again so that a direct call from outside updateViewVisibility also
        // skips loading when the app is ad-free.
        if (!VMRApplication.isAdFree()) {
            ActionTask actionTask = new ActionTask(3);
            ActionCallback adCallback = new ActionCallback(actionTask);
            adView.b(adCallback);
        }
    }

    public final void setToolbarVisible(boolean visible) {
        // true shows the home button and hides the tab strip; false hides the home button and
        // shows the tab strip.
        if (visible) {
            getActionBarHelper().setHomeShown(true);
            tabStrip.setVisibility(View.GONE);
        } else {
            getActionBarHelper().setHomeShown(false);
            tabStrip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onMenuVisibilityChanged(Menu menu, boolean visible) {
        // When the menu becomes visible, every item is first made visible and then items 0 and 1
        // are hidden according to state; when it is hidden, nothing changes. For example, a user
        // who is neither full-version nor premium, with the pager showing and both containers
        // gone, ends up with only item 1 hidden.
        if (visible) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(true);
            }
            if (progressContainer.getVisibility() == View.GONE
                    && remoteContainer.getVisibility() == View.GONE) {
                if (VMRApplication.isFullVersion() || VMRApplication.isPremium()) {
                    menu.getItem(0).setVisible(false);
                } else {
                    menu.getItem(1).setVisible(false);
                }
                if (!pagerFragment.isShowing()) {
                    menu.getItem(1).setVisible(false);
                }
            } else {
                // While either container is visible, item 1 is always hidden and item 0 is hidden
                // only for premium users.
                menu.getItem(1).setVisible(false);
                if (VMRApplication.isPremium()) {
                    menu.getItem(0).setVisible(false);
                }
            }
        }
    }

    public final void showConnectionError() {
        // The error is reported only while a container is visible or the pager is not showing;
        // with the pager showing and both containers hidden, the call does nothing. When it does
        // report, it shows a toast, stops the refresh spinner, and shows the status bar only
        // between onStart and onStop.
        if (progressContainer.getVisibility() == View.VISIBLE
                || remoteContainer.getVisibility() == View.VISIBLE
                || !pagerFragment.isShowing()) {
            String msg = getResources().getString(R.string.connection_failed_dialog_txt);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            swipeRefresh.setRefreshing(false);

            if (GetStatusService.isActivityStarted) {
                statusBar.show();
            }
            Vibrator vib = (Vibrator) VMRApplication.appState.vibrator;
            // The 10 ms pulse is skipped on hardware that has no vibrator.
            if (vib.hasVibrator()) {
                vib.vibrate(10L);
            }
        }
    }
}
