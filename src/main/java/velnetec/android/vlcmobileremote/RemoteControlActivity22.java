/*
 * Runs the remote-control screen for a connected computer. A bottom navigation bar switches among
 * three stacked areas: an input-control pane with four fragments, a two-column grid of computer
 * programs, and the program fragments behind them, of which only one is shown at a time. onCreate
 * finds the views and starts InitialSetup. Its onPreExecute creates the fragments, and its later
 * onPostExecute attaches them, wires the listeners and selects the first tab. The visibility of
 * the input pane and the program list is the shared state that the tab listener, the back key, the
 * options menu, connection toasts and the failure dialog all read. The TCPConnectionHelper
 * callbacks report connects and disconnects, and the screen also drives banner, rewarded and
 * interstitial ads.
 */
package velnetec.android.vlcmobileremote;

import velnetec.android.vlcmobileremote.adapters.BrowseAdapter;
import velnetec.android.vlcmobileremote.adapters.ComputerProgramSelectAdapter;
import velnetec.android.vlcmobileremote.adapters.PlaylistAdapter;
import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.AmazonPrimeControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.BrowserControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.HBOControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.HotStarFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.HuluControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.InputFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.MediaControlFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.NetflixControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.QuickActionsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.SystemControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.YoutubeControlsFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.VLCFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.BrowseFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.PlaylistAndBrowseFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.PlaylistFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.VLCControlsFragment;
import velnetec.android.vlcmobileremote.helper.InAppPurchaseHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.ComputerProgram;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.RecyclerViewTouchListener;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.RewardedAdHelper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnetec.vmrremote.TCPConnectionHelper;
import com.velnetec.vmrremote.Tools.KeyboardUtils;
import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drawer, swipe-refresh and context-menu callbacks itself, so the fragments and
 * adapters call back into this activity directly rather than through separate listener objects.
 */
public class RemoteControlActivity22 extends CustomActionBarActivity implements SwipeRefreshLayout.OnRefreshListener, NavigationDrawerFragment.NavigationDrawerCallbacks, NavigationDrawerFragment.HideActionItemsListener, BrowseAdapter.OnContextMenuItemClickListener, PlaylistAdapter.OnContextMenuItemClickListener {

    /**
     * Serves only as a progress spinner: setUpRefreshLayout disables the pull gesture,
     * reconnectToVMRConnectServers and program clicks set it refreshing, and the connected toast
     * or the failure path clear it.
     */
    public SwipeRefreshLayout swipeLayout;
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    public NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Used to store the last screen title.
     */
    public CharSequence mTitle;
    /**
     * Created in InitialSetup.onPreExecute and also stored as entry 3 of computerPrograms; the
     * back key, menu and connection code all dereference it, so none of them may run before that
     * phase.
     */
    public VLCFragment vlcFragment;
    public DrawerLayout mDrawerLayout;
    /**
     * Static, so the value is shared across instances of the activity; contextMenuOpenClick sets
     * it before opening a context menu.
     */
    public static boolean isContextMenuOpened = false;
    public static boolean hasRemoteStoppedOnAndroid_8 = false;
    /**
     * Static flag set to true in onCreate, shared with other classes through the class rather than
     * an instance.
     */
    public static boolean isRemoteScreenCreated = false;
    /**
     * While true, contextMenuOpenClick ignores taps so no context menu opens during multiple
     * selection.
     */
    public static boolean isMultipleSelectionEngaged = false;
    public PagerSlidingTabStrip pagerSlidingTabStrip;
    public RewardedAdHelper rewardedAdHelper;
    /**
     * Cleared to null at the start of onCreate so each new screen starts with nothing pending.
     */
    public BrowseItem bItemToPlayWhenRewardedAdClosed;
    /**
     * When VISIBLE, this grid of programs covers the program fragment; its visibility also decides
     * the bottom bar visibility, the back-key path and which menu items appear.
     */
    public FrameLayout compProgramsListFragmentContainer;
    /**
     * Holds the four input-control fragments; when VISIBLE it covers the program fragment and the
     * volume keys are left to the device.
     */
    public FrameLayout inputControlsFragmentContainer;
    /**
     * The four fragments below live together in inputControlsFragmentContainer, added with tags
     * "1" to "4", and exactly one is shown at a time.
     */
    InputFragment inputFragment;
    MediaControlFragment mediaControlFragment;
    QuickActionsFragment quickActionsFragment;
    SystemControlsFragment systemControlsFragment;
    Toolbar toolbar;
    /**
     * When true, onDrawerPreparationMenu passes false to hideMenuItems so every options item is
     * hidden.
     */
    boolean shouldGoInvisible = false;
    /**
     * Built once at the end of InitialSetup.onPostExecute; until then it is null.
     */
    AlertDialog vmrConnectNotFoundDialog;
    RelativeLayout ad_container_layout;
    /**
     * Set to true by the reconnect menu action.
     */
    boolean isReConnecting = false;
    TextView houseAdText;
    InAppPurchaseHelper inAppPurchaseHelper;
    InAppPurchaseHelper.NewInAppPurchaseHelperListener inAppPurchaseHelperListener;
    KeyboardUtils.SoftKeyboardToggleListener keyBoardVisibilityListener;
    BottomNavigationView bottomTabsNavigation;
    boolean isComputerAppSelected = false;
    FloatingActionButton floatingActionButton;
    RecyclerView compProgramSelectRecyclerView;
    ComputerProgramSelectAdapter computerProgramSelectAdapter;
    /**
     * Both this and inputControlsFragmentsTransaction are assigned the same support
     * FragmentManager in onPreExecute; the two names only separate the transactions for the two
     * containers.
     */
    FragmentManager compProgramFragmentsTransaction;
    FrameLayout programFragmentContainer;
    FragmentManager inputControlsFragmentsTransaction;
    /**
     * Reset to 0 on every key other than back.
     */
    int tempVolume = 0;
    /**
     * Throttle gate for volume keys: a step closes it and a posted runnable reopens it 100 ms
     * later, so repeated key events inside that window are consumed without sending another step.
     */
    boolean isVolumeUpdated = true;
    /**
     * The fragment currently shown in each container; tab and grid handlers hide this one, show
     * the new one, then store the new one here. activeComputerProgramFragment stays null until a
     * program is shown.
     */
    Fragment activeInputControlsFragment, activeComputerProgramFragment;
    /**
     * Filled by prepareAvailableComputerPrograms in a fixed order that other code indexes by
     * number: 0 to 2 are input, media and system with no fragment, 3 is vlcFragment, and 4 to 10
     * are the other program fragments.
     */
    List<ComputerProgram> computerPrograms = new ArrayList<ComputerProgram>();
    /**
     * Written by the keyboard listener and read by the global-layout listener, which uses it to
     * choose GONE for the bottom bar while the keyboard is up.
     */
    boolean hasKeyboardVisible = false;
    /**
     * Given to PlaylistFragment so it can ask the activity to step back to the browse view inside
     * the shared playlist-and-browse page.
     */
    public PlaylistFragment.PlaylistFragmentListeners playlistFragmentListeners = new PlaylistFragment.PlaylistFragmentListeners() {
        @Override
        public void gotoPreviousFragment() {
            int itemPosition = 0;
            // Position 0 of the pager is the PlaylistAndBrowseFragment page, the same page the
            // back key casts at position 0; instantiateItem hands back that page object so
            // gotoBrowseFragment acts on the live page.
            PlaylistAndBrowseFragment pFragment = (PlaylistAndBrowseFragment) vlcFragment.vVPager.getAdapter().instantiateItem(vlcFragment.vVPager, itemPosition);
            pFragment.gotoBrowseFragment();
        }
    };
    /**
     * Passed to TCPConnectionHelper.Start by reconnectToVMRConnectServers; incoming server
     * messages are ignored here.
     */
    TCPConnectionHelper.TCPConnectionHelperListeners tcpConnectionHelperListeners =
            new TCPConnectionHelper.TCPConnectionHelperListeners() {

                @Override
                public void messageReceivedServer(final String s) {
                }

                @Override
                public void connectedToServer() {
                    // StartVLC is called directly on the callback's own thread, only when the
                    // vlcFragment is visible; the toast and analytics that follow touch the UI, so
                    // they are posted with runOnUiThread.
                    if (vlcFragment.isVisible()) {
                        TCPConnectionHelper.GetInstance().StartVLC();
                    }
                    runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    showConnectedToVMRServerToast();

                                    // The sign-up event is logged only while
                                    // getHasConnectedToVMRUser returns false, and the matching
                                    // setter is called before logging.
                                    if (!VMRApplication.SH.getHasConnectedToVMRUser()) {
                                        VMRApplication.SH.setUserHasConnectedToVMR(true);
                                        Bundle b = new Bundle();
                                        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "connection_success_vmr");
                                        FirebaseAnalytics.getInstance(RemoteControlActivity22.this).logEvent(FirebaseAnalytics.Event.SIGN_UP, b);
                                    }
                                }
                            }
                    );
                }

                @Override
                public void disconnectedFromServer() {
                    // A lost connection goes through showVMRConnectNotFoundDialog on the UI
                    // thread, which reacts only when a non-program view is up.
                    runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    showVMRConnectNotFoundDialog();
                                }
                            });
                }
            };

    int adSwapHelpCounter = 0;
    private AdView mAdView;
    boolean isOnResumeCalled = false;

    /**
     * Every view used later is looked up here before InitialSetup starts, because both of its
     * phases call methods that dereference these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control);
        bItemToPlayWhenRewardedAdClosed = null;

        this.isRemoteScreenCreated = true;

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar gets the controls menu here and later becomes the support action bar in
        // setUpActionBar.
        toolbar.inflateMenu(R.menu.controls);

        pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.action_bar_tabs);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        bottomTabsNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation_tabs_layout);
        floatingActionButton = findViewById(R.id.fab_button);
        // The floating button starts hidden and is shown only by the tab listener when leaving the
        // program list or the input pane.
        floatingActionButton.hide();
        compProgramSelectRecyclerView = (RecyclerView) findViewById(R.id.comp_program_select_recycler_view);
        programFragmentContainer = (FrameLayout) findViewById(R.id.comp_program_fragment_container_layout);
        inputControlsFragmentContainer = (FrameLayout) findViewById(R.id.input_controls_fragment_container_layout);
        compProgramsListFragmentContainer = (FrameLayout) findViewById(R.id.comp_program_list_fragment_container_layout);
        ad_container_layout = (RelativeLayout) findViewById(R.id.ad_container);
        mAdView = (AdView) findViewById(R.id.banner_adView);
        houseAdText = (TextView) findViewById(R.id.housead_when_ad_failed);

        // The refresh layout is configured before InitialSetup so the spinner can be set by any
        // later reconnect.
        setUpRefreshLayout();
        InitialSetup stup = new InitialSetup();
        // executeOnExecutor runs onPreExecute at once on this main thread; doInBackground does
        // nothing, and onPostExecute then runs later on the main thread, so most wiring happens
        // after onCreate has returned. The empty string argument is not read.
        stup.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }


    /**
     * Makes the toolbar the action bar with the drawer toggle and titles it with the connected
     * server's name, falling back to "Computer" when the name is null or setTitle throws; the tab
     * strip starts hidden because the title is shown instead.
     */
    void setUpActionBar() {
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        mTitle = VLC.ConnectedVLCServer.vlcServer.getName();
        if (mTitle != null) {
            try {
                getSupportActionBar().setTitle(mTitle);
            } catch (Exception ex) {
                getSupportActionBar().setTitle("Computer");
            }
        } else
            getSupportActionBar().setTitle("Computer");

        pagerSlidingTabStrip.setVisibility(View.GONE);
    }


    /**
     * The listener and theme color are set, but the layout is disabled so the user cannot pull it;
     * only code sets the spinner.
     */
    void setUpRefreshLayout() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ThemeChangeHelper.fetchAppColor(this));
        swipeLayout.setEnabled(false);
    }

    /**
     * The drawer remembers the server name as the title to restore when it closes, then is bound
     * to the drawer layout.
     */
    void setUpNavigationDrawer() {
        mNavigationDrawerFragment.activityTitleOnDrawerClosed = VLC.ConnectedVLCServer.vlcServer.getName();
        // Set up the drawer
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
    }

    /**
     * Strips the padding from the large label of the fourth bottom item (index 3) only, with the
     * instanceof check guarding against a view that is not a TextView; then installs the tab
     * listener that drives every pane switch.
     */
    void setupBottomNavigationBar() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomTabsNavigation.getChildAt(0);
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            View iconView = ((BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i)).findViewById(R.id.largeLabel);
            if (i == 3) {
                if (iconView instanceof TextView) {
                    iconView.setPadding(0, 0, 0, 0);
                }
            }
        }
        bottomTabsNavigation.setOnNavigationItemSelectedListener(getBottomNavigationItemChangeListener());
    }


    /**
     * Relies on setupAppSelectRecyclerView filling computerPrograms first, since it reads entries
     * 4 to 10 by index. Those seven fragments are added hidden with tag equal to index minus 2, so
     * index 10 gets "8" and index 4 gets "2", and vlcFragment is added last with tag "1".
     */
    void setUpCompProgramFragmentContainer() {
        setupAppSelectRecyclerView();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(10).fragment, "8")
                .hide(computerPrograms.get(10).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(9).fragment, "7")
                .hide(computerPrograms.get(9).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(8).fragment, "6")
                .hide(computerPrograms.get(8).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(7).fragment, "5")
                .hide(computerPrograms.get(7).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(6).fragment, "4")
                .hide(computerPrograms.get(6).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(5).fragment, "3")
                .hide(computerPrograms.get(5).fragment)
                .commit();

        compProgramFragmentsTransaction.beginTransaction()
                .add(R.id.comp_program_fragment_container_layout, computerPrograms.get(4).fragment, "2")
                .hide(computerPrograms.get(4).fragment)
                .commit();


        // vlcFragment is shown at start when the launching intent's "Notification" extra equals
        // "VLC" or the server has no vmrTCPServerPort; otherwise it is shown only when neither
        // feature check passes. When it is added hidden, activeComputerProgramFragment stays null,
        // which makes the vlc tab open the program list.
        String comingFrom = getIntent().getStringExtra("Notification");
        if ((comingFrom != null && comingFrom.equals("VLC")) || VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null) {
            compProgramFragmentsTransaction.beginTransaction()
                    .add(R.id.comp_program_fragment_container_layout, vlcFragment, "1")
                    .commit();
            activeComputerProgramFragment = vlcFragment;
        } else {
            if (VMRApplication.IsVMRConnectFeaturesEnabled() || (VMRApplication.SH != null && VMRApplication.SH.IsAdSeenUser())) {
                compProgramFragmentsTransaction.beginTransaction()
                        .add(R.id.comp_program_fragment_container_layout, vlcFragment, "1")
                        .hide(vlcFragment)
                        .commit();
            } else {
                compProgramFragmentsTransaction.beginTransaction()
                        .add(R.id.comp_program_fragment_container_layout, vlcFragment, "1")
                        .commit();
                activeComputerProgramFragment = vlcFragment;
            }
        }
    }

    /**
     * Raises the pane above its siblings, adds the system, quick-actions and media fragments
     * hidden, and adds activeInputControlsFragment, set to inputFragment in onPreExecute, as the
     * one shown.
     */
    void setUpInputControlFragmentContainer() {
        ViewCompat.setTranslationZ(inputControlsFragmentContainer, 5);
        inputControlsFragmentsTransaction.beginTransaction()
                .add(R.id.input_controls_fragment_container_layout, systemControlsFragment, "4")
                .hide(systemControlsFragment)
                .commit();

        inputControlsFragmentsTransaction.beginTransaction()
                .add(R.id.input_controls_fragment_container_layout, quickActionsFragment, "3")
                .hide(quickActionsFragment)
                .commit();

        inputControlsFragmentsTransaction.beginTransaction()
                .add(R.id.input_controls_fragment_container_layout, mediaControlFragment, "2")
                .hide(mediaControlFragment)
                .commit();

        inputControlsFragmentsTransaction.beginTransaction()
                .add(R.id.input_controls_fragment_container_layout, activeInputControlsFragment, "1")
                .commit();
    }

    /**
     * Raises the program list above its siblings; on every layout pass the bottom bar becomes
     * INVISIBLE while the list is up (keeping its space), GONE while the keyboard is up, and
     * VISIBLE otherwise.
     */
    void setUpComputerListFragmentContainer() {
        ViewCompat.setTranslationZ(compProgramsListFragmentContainer, 5);
        compProgramsListFragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (compProgramsListFragmentContainer.getVisibility() == View.VISIBLE)
                    bottomTabsNavigation.setVisibility(View.INVISIBLE);
                else {
                    if (hasKeyboardVisible) {
                        bottomTabsNavigation.setVisibility(View.GONE);
                    } else
                        bottomTabsNavigation.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the program list and shows it as a two-column grid; calling this twice would append
     * the eleven entries again, since prepareAvailableComputerPrograms only adds.
     */
    void setupAppSelectRecyclerView() {
        prepareAvailableComputerPrograms();
        compProgramSelectRecyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        compProgramSelectRecyclerView.setLayoutManager(layoutManager);
        computerProgramSelectAdapter = new ComputerProgramSelectAdapter(computerPrograms, this);
        compProgramSelectRecyclerView.setAdapter(computerProgramSelectAdapter);
    }

    /**
     * Picks eleven icons for the current theme and appends one ComputerProgram per slot; the add
     * order must match the indexes used by the grid click handler and
     * setUpCompProgramFragmentContainer.
     */
    void prepareAvailableComputerPrograms() {
        Drawable[] iconsList = new Drawable[11];
        if (ThemeChangeHelper.isDarkTheme()) {
            iconsList[0] = getResources().getDrawable(R.drawable.ic_mouse_white);
            iconsList[1] = getResources().getDrawable(R.drawable.ic_media_white);
            iconsList[2] = getResources().getDrawable(R.drawable.ic_system_white);
            iconsList[3] = getResources().getDrawable(R.drawable.ic_vlc_white);
            iconsList[4] = getResources().getDrawable(R.drawable.ic_netflix_white);
            iconsList[5] = getResources().getDrawable(R.drawable.ic_prime_white);
            iconsList[6] = getResources().getDrawable(R.drawable.ic_youtube_white);
            iconsList[7] = getResources().getDrawable(R.drawable.ic_hbo_white);
            iconsList[8] = getResources().getDrawable(R.drawable.ic_hulu_white);
            iconsList[9] = getResources().getDrawable(R.drawable.ic_hotstar_white);
            iconsList[10] = getResources().getDrawable(R.drawable.ic_visiturl_white);
        } else {
            iconsList[0] = getResources().getDrawable(R.drawable.ic_mouse);
            iconsList[1] = getResources().getDrawable(R.drawable.ic_media);
            iconsList[2] = getResources().getDrawable(R.drawable.ic_system);
            iconsList[3] = getResources().getDrawable(R.drawable.ic_vlc);
            iconsList[4] = getResources().getDrawable(R.drawable.ic_netflix);
            iconsList[5] = getResources().getDrawable(R.drawable.ic_prime);
            iconsList[6] = getResources().getDrawable(R.drawable.ic_youtube);
            iconsList[7] = getResources().getDrawable(R.drawable.ic_hbo);
            iconsList[8] = getResources().getDrawable(R.drawable.ic_hulu);
            iconsList[9] = getResources().getDrawable(R.drawable.ic_hotstar);
            iconsList[10] = getResources().getDrawable(R.drawable.ic_visiturl);

            // Only the light theme replaces the floating button's image; the dark theme keeps
            // whatever image the layout gives it.
            floatingActionButton.setImageResource(R.drawable.apps_list);
        }

        // Each entry holds a title, a short title for the bottom tab, an icon and a fragment; the
        // first three have a null fragment because clicking them switches to an input-pane tab
        // instead.
        computerPrograms.add(new ComputerProgram(getString(R.string.input_title), getString(R.string.input_title), iconsList[0], null));
        computerPrograms.add(new ComputerProgram(getString(R.string.media_control), getString(R.string.media), iconsList[1], null));
        computerPrograms.add(new ComputerProgram(getString(R.string.system), getString(R.string.system), iconsList[2], null));
        computerPrograms.add(new ComputerProgram(getString(R.string.vlc), getString(R.string.vlc), iconsList[3], vlcFragment));
        computerPrograms.add(new ComputerProgram(getString(R.string.netflix), getString(R.string.netflix), iconsList[4], NetflixControlsFragment.newInstance("")));
        computerPrograms.add(new ComputerProgram(getString(R.string.amazon_prime), getString(R.string.amazon_prime_short), iconsList[5], AmazonPrimeControlsFragment.newInstance("")));
        computerPrograms.add(new ComputerProgram(getString(R.string.youtube), getString(R.string.youtube), iconsList[6], YoutubeControlsFragment.newInstance("")));
        computerPrograms.add(new ComputerProgram(getString(R.string.hbo_controls_title), getString(R.string.hbo_controls_title_short), iconsList[7], HBOControlsFragment.newInstance()));
        computerPrograms.add(new ComputerProgram(getString(R.string.hulu_controls_title), getString(R.string.hulu_controls_title_short), iconsList[8], HuluControlsFragment.newInstance()));
        computerPrograms.add(new ComputerProgram(getString(R.string.hotstar_controls_title), getString(R.string.hotstar_controls_title_short), iconsList[9], HotStarFragment.newInstance()));
        computerPrograms.add(new ComputerProgram(getString(R.string.internet_browser), getString(R.string.internet_browser_short), iconsList[10], BrowserControlsFragment.newInstance("")));
    }

    /**
     * Does nothing when full features are on; otherwise an existing helper is reloaded when its ad
     * is not loaded or was already shown, and a missing helper is created with one of two ad unit
     * ids chosen by whether getAppUsedCount is at least 4.
     */
    void setupRewardAd() {
        if (VMRApplication.IsFullFeaturesEnabled())
            return;
        if (rewardedAdHelper == null || !rewardedAdHelper.IsLoaded() || rewardedAdHelper.hasAdShown) {
            if (rewardedAdHelper != null) {
                rewardedAdHelper.createAndLoadRewardedAd();
            } else {
                rewardedAdHelper = null;
                if (VMRApplication.SH.getAppUsedCount() >= 4) {
                    rewardedAdHelper = new RewardedAdHelper(this, "YOUR_REWARDED_AD_UNIT_ID_ONBOARDING");
                } else {
                    rewardedAdHelper = new RewardedAdHelper(this, "YOUR_REWARDED_AD_UNIT_ID");
                }
            }
        }
    }

    /**
     * Skipped entirely when ads are removed. The banner and the house-ad text swap places: a
     * loaded banner hides the text, a failed load shows the text, which opens BuyPremiumActivity
     * when tapped.
     */
    void setUpAdLayout() {
        if (VMRApplication.isAdsRemoved()) {
            return;
        }
        houseAdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RemoteControlActivity22.this, BuyPremiumActivity.class);
                startActivity(i);
            }
        });

        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                houseAdText.setVisibility(View.GONE);
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                houseAdText.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Banner clicks are logged to Firebase Analytics as a SELECT_CONTENT event with
                // the item name "banner_ad_clicked".
                Bundle b = new Bundle();
                b.putString(FirebaseAnalytics.Param.ITEM_NAME, "banner_ad_clicked");
                FirebaseAnalytics.getInstance(RemoteControlActivity22.this).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Opens the context menu for the tapped view only when multiple selection is off, marking the
     * static flag first.
     */
    public void contextMenuOpenClick(View v) {
        if (!isMultipleSelectionEngaged) {
            isContextMenuOpened = true;
            openContextMenu(v);
        }
    }

    public void buyTheApp(View v) {
        Intent intent = new Intent(this, BuyPremiumActivity.class);
        startActivity(intent);
    }

    /**
     * setPurchaseDetails is called before isAdsRemoved is checked. When ads stay, both the banner
     * and the house text are made visible before loading, and the AdListener then hides whichever
     * one lost.
     */
    void setAdVisibility() {
        VMRApplication.SH.setPurchaseDetails();
        if (VMRApplication.isAdsRemoved()) {
            //no need to show the ad, so hide the ad container and the ad
            ad_container_layout.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
            houseAdText.setVisibility(View.GONE);
        } else {
            ad_container_layout.setVisibility(View.VISIBLE);
            mAdView.setVisibility(View.VISIBLE);
            houseAdText.setVisibility(View.VISIBLE);
            loadAd();
        }
    }

    /**
     * Builds a default request each time; callers may reach this more than once, for example on
     * every keyboard hide.
     */
    public void loadAd() {
        if (!VMRApplication.isAdsRemoved()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Relies on the controls menu order, item 0 being buy and item 1 quit. All items first take
     * the given visibility; with both panes gone, premium or full users lose buy and others lose
     * quit, and quit also goes when vlcFragment is hidden. With a pane up, quit is always hidden
     * and buy only for full features.
     */
    private void hideMenuItems(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++)
            menu.getItem(i).setVisible(visible);
        if (inputControlsFragmentContainer.getVisibility() == View.GONE && compProgramsListFragmentContainer.getVisibility() == View.GONE) {
            if (VMRApplication.isPremiumFeaturesEnabled() || VMRApplication.IsFullFeaturesEnabled()) {
                menu.getItem(0).setVisible(false); //hide buy option
            } else
                menu.getItem(1).setVisible(false); //hide quit item

            if (!vlcFragment.isVisible()) {
                menu.getItem(1).setVisible(false); //hide quit item
            }
        } else {
            menu.getItem(1).setVisible(false); //hide quit item
            if (VMRApplication.IsFullFeaturesEnabled()) {
                menu.getItem(0).setVisible(false); //hide buy option
            }
        }
    }


    /**
     * True when at least one home-screen widget of VMRAppWidgetProvider is placed; zero ids gives
     * false.
     */
    public boolean isWidgetsActive() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, VMRAppWidgetProvider.class));
        return appWidgetIds.length > 0;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
    }

    /**
     * Menu items are adjusted only when the drawer says mScreen is true; otherwise the menu is
     * left as inflated.
     */
    @Override
    public void onDrawerPreparationMenu(Menu menu, boolean mScreen) {
        if (mScreen)
            hideMenuItems(menu, !shouldGoInvisible);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps the menu to exactly the controls items each time
        // invalidateOptionsMenu rebuilds it.
        menu.clear();
        getMenuInflater().inflate(R.menu.controls, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the left drawer based on the drawer fragment's open state.
        if (item.getItemId() == android.R.id.home) {
            if (!mNavigationDrawerFragment.isDrawerOpen())
                mDrawerLayout.openDrawer(Gravity.LEFT);
            else
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        }
        if (item.getItemId() == R.id.action_buy) {
            Intent i = new Intent(this, BuyPremiumActivity.class);
            startActivity(i);
            return true;
        }
        // Quitting while connected either shows the close prompt or calls closeVLC, depending on
        // getDoNotShowVLCCloseDialog; without a connection it just finishes the activity.
        if (item.getItemId() == R.id.action_quit_vlc) {
            if (VLCCurrentTrackHelper.GetInstance().hasConnected) {
                if (VMRApplication.SH.getDoNotShowVLCCloseDialog()) {
                    // The prompt is dismissed first when already added, because showing a dialog
                    // fragment that is already added throws.
                    if (vlcFragment.vlcClosePromptDialog.isAdded()) {
                        vlcFragment.vlcClosePromptDialog.dismiss();
                    }
                    vlcFragment.vlcClosePromptDialog.show(getFragmentManager(), "vlcClosePromptDialog");
                } else
                    vlcFragment.closeVLC();
            } else {
                finish();
            }
            return true;
        }
        // Stops the VLC service, then 500 ms later restarts the computer connection and the
        // service; the delay gives the stop time to take effect before the restart.
        if (item.getItemId() == R.id.action_reconnect) {
            isReConnecting = true;
            vlcFragment.stopVLCService();
            Handler hVLC = new Handler();
            hVLC.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reconnectToVMRConnectServers();
                    vlcFragment.startVLCService();
                }
            }, 500);
        }
        // Every item, handled or not, reports as consumed.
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

    /**
     * Both fragments keep static open flags, and any context-menu close resets both of them.
     */
    @Override
    public void onContextMenuClosed(Menu menu) {
        BrowseFragment.isContextMenuOpen = false;
        PlaylistFragment.isContextMenuOpen = false;
    }

    /**
     * Back is handled in priority order: close the open drawer, leave the input pane by selecting
     * the vlc tab, let the vlc pages step back internally, and finally either leave the screen or
     * reveal the program list. Any exception falls back to the default back action, and back is
     * always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    mDrawerLayout.closeDrawers();
                } else if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE) {
                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_vlc);
                } else if (vlcFragment.isVisible() && compProgramsListFragmentContainer.getVisibility() == View.GONE) {
                    // Page 0 is the playlist-and-browse page and page 1 the controls page; each is
                    // asked whether it has nothing left to undo before the activity acts.
                    if (vlcFragment.vVPager.getCurrentItem() == 0) {
                        int itemPosition = 0;
                        PlaylistAndBrowseFragment pFragment = (PlaylistAndBrowseFragment) vlcFragment.vVPager.getAdapter().instantiateItem(vlcFragment.vVPager, itemPosition);
                        if (pFragment.shouldGoBack()) {
                            vlcFragment.toggleVViews();
                        }
                    } else {
                        int controlsFragmentPosition = 1;
                        VLCControlsFragment cFrag = (VLCControlsFragment) vlcFragment.vVPager.getAdapter().instantiateItem(vlcFragment.vVPager, controlsFragmentPosition);
                        if (cFrag.shouldGoBack()) {
                            // Without a vmrTCPServerPort there is no program list to return to, so
                            // back leaves the screen; otherwise the list is shown over the program
                            // and the menu rebuilt.
                            if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null || compProgramsListFragmentContainer.getVisibility() != View.GONE)
                                super.onBackPressed();
                            else {
                                floatingActionButton.hide();
                                compProgramsListFragmentContainer.setVisibility(View.VISIBLE);
                                invalidateOptionsMenu();
                            }
                        }
                    }
                } else if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null || compProgramsListFragmentContainer.getVisibility() != View.GONE) {
                    super.onBackPressed();
                } else {
                    floatingActionButton.hide();
                    compProgramsListFragmentContainer.setVisibility(View.VISIBLE);
                    invalidateOptionsMenu();
                }
            } catch (Exception ex) {
                super.onBackPressed();
            }
            return true;
        } else {
            // For volume keys, a false return lets the system change device volume; true means the
            // step went to the remote player, or was dropped by the 100 ms throttle.
            tempVolume = 0;
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // Returning false while the input pane or program list is up lets the device
                // change its own volume instead of VLC's. The volume-up branch checks the same
                // panes.
                if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE)
                    return false;
                if (compProgramsListFragmentContainer.getVisibility() == View.VISIBLE)
                    return false;
                // When this setting is off the branch falls through to return false, so the device
                // volume changes; when on, one step of 1 is sent and the key is consumed even
                // while throttled.
                if (VMRApplication.SH.getDeviceVolumeButtonValue()) {
                    if (isVolumeUpdated) {
                        isVolumeUpdated = false;
                        VLCCurrentTrackHelper.GetInstance().volumeDecrease(1);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isVolumeUpdated = true;
                            }
                        }, 100);
                    }
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE)
                    return false;
                if (compProgramsListFragmentContainer.getVisibility() == View.VISIBLE)
                    return false;
                // Mirrors the volume-down branch with volumeIncrease and its own setting getter.
                if (VMRApplication.SH.getDeviceVolumeButtonPreference()) {
                    if (isVolumeUpdated) {
                        isVolumeUpdated = false;
                        VLCCurrentTrackHelper.GetInstance().volumeIncrease(1);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isVolumeUpdated = true;
                            }
                        }, 100);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The toolbar shows either the title or the tab strip, never both; callers pass true for the
     * title.
     */
    public void toggleToolbarTitleVisibility(boolean showActionBarTitle) {
        if (showActionBarTitle) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            pagerSlidingTabStrip.setVisibility(View.GONE);
        } else {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            pagerSlidingTabStrip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a port, the current connection is stopped and a new one started 500 ms later from the
     * saved server's address, port, password and UDP flag; without a port the failure path runs
     * instead.
     */
    public void reconnectToVMRConnectServers() {
        if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort != null) {
            TCPConnectionHelper.GetInstance().Stop();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A port that is not numeric makes Integer.parseInt throw, which is
                        // swallowed, so no connection starts and the spinner is not set.
                        TCPConnectionHelper.GetInstance().Start(RemoteControlActivity22.this,
                                VLC.ConnectedVLCServer.vlcServer.getIPAddress(),
                                Integer.parseInt(VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort),
                                VLC.ConnectedVLCServer.vlcServer.VMRServerPassword,
                                VLC.ConnectedVLCServer.vlcServer.shouldUseUDPForMouse(),
                                tcpConnectionHelperListeners);

                        // The spinner is turned on only when a non-program view is up, the same
                        // condition under which the connected toast and the failure path will
                        // later turn it off.
                        if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE || compProgramsListFragmentContainer.getVisibility() == View.VISIBLE || !vlcFragment.isVisible())
                            swipeLayout.setRefreshing(true);
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }, 500);
        } else
            showVMRConnectNotFoundDialog();
    }

    /**
     * Confirms a connection only when the input pane, the program list or a non-vlc program is
     * showing, and stops the spinner.
     */
    void showConnectedToVMRServerToast() {
        if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE || compProgramsListFragmentContainer.getVisibility() == View.VISIBLE || !vlcFragment.isVisible()) {
            swipeLayout.setRefreshing(false);
            Toast.makeText(this, getResources().getString(R.string.successfully_connected), Toast.LENGTH_SHORT).show();
        }
    }

    void showVMRServersConnectionFailedToast() {
        Toast.makeText(this, getResources().getString(R.string.could_not_find_vmr_connect_title), Toast.LENGTH_SHORT).show();
    }

    /**
     * The wording depends on the port: with one it offers reconnect, without one it says the
     * server is not installed and offers going back. The port is checked again when the button is
     * pressed.
     */
    void setupVMRConnectNotFoundDialog() {
        CharSequence message = getText(R.string.vmr_connect_not_found_message_VC);
        String action_string = getString(R.string.action_reconnect);
        if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null) {
            message = getText(R.string.vmr_connect_not_installed_message_VC);
            action_string = getString(R.string.go_back);
        }
        vmrConnectNotFoundDialog =
                new AlertDialog.Builder(this)
                        .setTitle(R.string.could_not_find_vmr_connect_title)
                        .setMessage(message)
                        .setNegativeButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                    }
                                }
                        )
                        .setPositiveButton(action_string,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // After 500 ms the positive button finishes the screen
                                        // when there is still no port, otherwise reconnects;
                                        // exceptions are swallowed.
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null) {
                                                        finish();
                                                    } else {
                                                        reconnectToVMRConnectServers();
                                                    }
                                                } catch (Exception ex) {
                                                }
                                            }
                                        }, 500);
                                    }
                                }
                        )
                        .setIcon(R.drawable.ic_dialog_alert_holo_light)
                        .create();
    }

    /**
     * Reacts only when a non-vlc view is up: it toasts, stops the spinner and vibrates, and shows
     * the dialog only while GetStatusService.isVLCControlsScreenOpened is true. The dialog is
     * built at the end of InitialSetup.onPostExecute, so showing it relies on that having run.
     */
    public void showVMRConnectNotFoundDialog() {
        if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE || compProgramsListFragmentContainer.getVisibility() == View.VISIBLE || !vlcFragment.isVisible()) {
            showVMRServersConnectionFailedToast();
            swipeLayout.setRefreshing(false);
            if (GetStatusService.isVLCControlsScreenOpened)
                vmrConnectNotFoundDialog.show();
            VMRApplication.SH.vibrateForcefully();
        }
    }

    /**
     * Each tab first restores the toolbar title. The input, media and system tabs close the
     * program list and show their fragment in the input pane; the apps tab shows quick actions in
     * the pane but leaves the list's visibility as it is.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener getBottomNavigationItemChangeListener() {
        return new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                toggleToolbarTitleVisibility(true);
                switch (item.getItemId()) {

                    case R.id.navigation_apps:
                        inputControlsFragmentContainer.setVisibility(View.VISIBLE);

                        // commitAllowingStateLoss lets a tab change commit even after the activity
                        // state has been saved, accepting that the change may be lost on restore.
                        inputControlsFragmentsTransaction.beginTransaction()
                                .hide(activeInputControlsFragment)
                                .show(quickActionsFragment)
                                .commitAllowingStateLoss();

                        activeInputControlsFragment = quickActionsFragment;
                        break;
                    case R.id.navigation_input:
                        compProgramsListFragmentContainer.setVisibility(View.GONE);
                        inputControlsFragmentContainer.setVisibility(View.VISIBLE);
                        inputControlsFragmentsTransaction.beginTransaction()
                                .hide(activeInputControlsFragment)
                                .show(inputFragment)
                                .commitAllowingStateLoss();

                        activeInputControlsFragment = inputFragment;
                        break;
                    case R.id.navigation_media:
                        compProgramsListFragmentContainer.setVisibility(View.GONE);
                        inputControlsFragmentContainer.setVisibility(View.VISIBLE);
                        inputControlsFragmentsTransaction.beginTransaction()
                                .hide(activeInputControlsFragment)
                                .show(mediaControlFragment)
                                .commitAllowingStateLoss();

                        activeInputControlsFragment = mediaControlFragment;
                        break;
                    case R.id.navigation_system_controls:
                        compProgramsListFragmentContainer.setVisibility(View.GONE);
                        inputControlsFragmentContainer.setVisibility(View.VISIBLE);
                        inputControlsFragmentsTransaction.beginTransaction()
                                .hide(activeInputControlsFragment)
                                .show(systemControlsFragment)
                                .commitAllowingStateLoss();
                        activeInputControlsFragment = systemControlsFragment;
                        break;
                    case R.id.navigation_vlc:
                        // Trace for the vlc tab: with a feature check passing and no program shown
                        // yet, the list opens. Otherwise, list up hides the list and pane and
                        // shows the button. List and pane both gone opens the list. Pane up closes
                        // the pane and shows the button.
                        if ((VMRApplication.IsVMRConnectFeaturesEnabled() || (VMRApplication.SH != null && VMRApplication.SH.IsAdSeenUser())) && activeComputerProgramFragment == null) {
                            inputControlsFragmentContainer.setVisibility(View.GONE);
                            compProgramsListFragmentContainer.setVisibility(View.VISIBLE);
                            floatingActionButton.hide();

                        } else {
                            if (compProgramsListFragmentContainer.getVisibility() == View.VISIBLE) {
                                floatingActionButton.show();
                                try {
                                    // On the vlc fragment, page 1 keeps the title and any other
                                    // page shows the tab strip; errors from the pager are ignored.
                                    if (vlcFragment.isVisible())
                                        toggleToolbarTitleVisibility(vlcFragment.vVPager.getCurrentItem() == 1);
                                } catch (Exception e) {
                                }
                                compProgramsListFragmentContainer.setVisibility(View.GONE);
                                inputControlsFragmentContainer.setVisibility(View.GONE);
                            } else {
                                if (inputControlsFragmentContainer.getVisibility() == View.GONE) {
                                    floatingActionButton.hide();
                                    compProgramsListFragmentContainer.setVisibility(View.VISIBLE);
                                } else {
                                    if (vlcFragment.isVisible()) {
                                        try {
                                            floatingActionButton.show();
                                            toggleToolbarTitleVisibility(vlcFragment.vVPager.getCurrentItem() == 1);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        floatingActionButton.show();
                                    }
                                }
                                inputControlsFragmentContainer.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
                // Resizing the window for the keyboard only while the input pane is up keeps its
                // fields above the keyboard; elsewhere the layout stays fixed.
                if (inputControlsFragmentContainer.getVisibility() == View.VISIBLE) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                invalidateOptionsMenu();
                // Leaving the program view checks the connection: with no port the failure path
                // runs, an unavailable server triggers a reconnect, and an available one may show
                // a loaded interstitial when ads are not removed.
                if (item.getItemId() != R.id.navigation_vlc) {
                    floatingActionButton.hide();
                    if (VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort == null) {
                        showVMRConnectNotFoundDialog();
                    } else {
                        if (!TCPConnectionHelper.GetInstance().isVMRServerAvailable) {
                            reconnectToVMRConnectServers();
                        } else {
                            if (TCPConnectionHelper.GetInstance().isVMRServerAvailable) {
                                if (!VMRApplication.isAdsRemoved() && RemoteScreenInterstitialHelper.getInstance(RemoteControlActivity22.this).isAdLoaded()) {
                                    RemoteScreenInterstitialHelper.getInstance(RemoteControlActivity22.this).showAd();
                                }
                            }
                        }
                    }
                }
                return true;
            }
        };
    }

    /**
     * Created once and reused. The callback records the keyboard state at once, then posts the
     * view changes to the UI thread.
     */
    private KeyboardUtils.SoftKeyboardToggleListener getKeyBoardVisibilityListener() {
        if (keyBoardVisibilityListener == null) {
            keyBoardVisibilityListener = new KeyboardUtils.SoftKeyboardToggleListener() {
                @Override
                public void onToggleSoftKeyboard(boolean isVisible) {
                    hasKeyboardVisible = isVisible;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // call hide or show item
                            if (isVisible) {
                                // While the keyboard is up, the bottom bar and the banner are
                                // hidden to free space.
                                bottomTabsNavigation.setVisibility(View.GONE);

                                ad_container_layout.setVisibility(View.GONE);
                                mAdView.setVisibility(View.GONE);
                            } else {
                                // When the keyboard closes, the bar returns, and the banner is
                                // shown and reloaded unless ads are removed.
                                bottomTabsNavigation.setVisibility(View.VISIBLE);
                                if (VMRApplication.isAdsRemoved()) {
                                    //no need to show the ad, so hide the ad container and the ad
                                    ad_container_layout.setVisibility(View.GONE);
                                    mAdView.setVisibility(View.GONE);
                                } else {
                                    ad_container_layout.setVisibility(View.VISIBLE);
                                    mAdView.setVisibility(View.VISIBLE);
                                    loadAd();
                                }
                            }
                        }
                    });

                }
            };
        }
        return keyBoardVisibilityListener;
    }

    /**
     * Created once and reused; only dataLoaded acts, re-applying ad visibility on the UI thread,
     * while success and failure post empty runnables.
     */
    private InAppPurchaseHelper.NewInAppPurchaseHelperListener getInAppPurchaseHelperListener() {
        if (inAppPurchaseHelperListener == null) {
            inAppPurchaseHelperListener = new InAppPurchaseHelper.NewInAppPurchaseHelperListener() {
                @Override
                public void dataLoaded() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setAdVisibility();
                        }
                    });
                }

                @Override
                public void purchaseSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void purchaseFailed() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            };
        }
        return inAppPurchaseHelperListener;
    }

    /**
     * Empty, since the refresh layout is disabled and only set refreshing by code.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Builds the screen on the main thread in two phases. onPreExecute creates the fragments and
     * picks the fragment managers. onPostExecute attaches the fragments to their containers, then
     * wires the drawer, ads, program clicks and the first tab selection. The fragments from the
     * first phase are referenced by the second, so the order must stay.
     */
    public class InitialSetup extends AsyncTask<String, Integer, Long> {
        /**
         * Stays false until the first grid click completes, so the first program chosen never
         * triggers an interstitial.
         */
        boolean hasAppSelected = false;

        @Override
        protected void onPreExecute() {
            setUpActionBar();
            vlcFragment = VLCFragment.newInstance("");
            inputFragment = InputFragment.newInstance("");
            mediaControlFragment = MediaControlFragment.newInstance("");
            quickActionsFragment = QuickActionsFragment.newInstance("");
            systemControlsFragment = SystemControlsFragment.newInstance("");
            // Both fields get the same support FragmentManager; activeInputControlsFragment starts
            // as inputFragment, which setUpInputControlFragmentContainer adds as the visible one.
            inputControlsFragmentsTransaction = getSupportFragmentManager();
            compProgramFragmentsTransaction = getSupportFragmentManager();
            activeInputControlsFragment = inputFragment;
            inAppPurchaseHelper = InAppPurchaseHelper.getInstance(getApplicationContext());
        }

        @Override
        protected Long doInBackground(String... str1) {
            // No background work; the task exists only to split setup across onPreExecute and a
            // later onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Long value) {
            // The tab listener is installed first because later steps call setSelectedItemId;
            // setUpCompProgramFragmentContainer also fills computerPrograms, which the grid click
            // handler indexes.
            setupBottomNavigationBar();
            setUpComputerListFragmentContainer();
            setUpCompProgramFragmentContainer();
            setUpInputControlFragmentContainer();
            setUpNavigationDrawer();
            setUpAdLayout();

            compProgramSelectRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getApplicationContext(), compProgramSelectRecyclerView,
                    new RecyclerViewTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, final int activePosition) {
                            // Positions 0 to 2 only switch input-pane tabs. Positions 3 and above
                            // show that program's fragment in place of the active one, relabel
                            // bottom item 2 with its icon and short title, and select the vlc tab.
                            // With the list visible, that hides the list and pane.
                            ComputerProgram cProgram = computerPrograms.get(activePosition);
                            switch (activePosition) {
                                case 0:
                                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_input);
                                    break;
                                case 1:
                                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_media);
                                    break;
                                case 2:
                                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_system_controls);
                                    break;
                                case 3:
                                    if (activeComputerProgramFragment != null) {
                                        compProgramFragmentsTransaction.beginTransaction()
                                                .hide(activeComputerProgramFragment)
                                                .show(vlcFragment)
                                                .commit();
                                    } else {
                                        compProgramFragmentsTransaction.beginTransaction()
                                                .show(vlcFragment)
                                                .commit();
                                    }
                                    activeComputerProgramFragment = vlcFragment;

                                    // Running the pending transactions makes the shown fragment
                                    // current before the tab is selected, since the tab listener
                                    // checks vlcFragment.isVisible.
                                    compProgramFragmentsTransaction.executePendingTransactions();
                                    bottomTabsNavigation.getMenu().getItem(2).setIcon(cProgram.icon);
                                    bottomTabsNavigation.getMenu().getItem(2).setTitle(cProgram.title_short);
                                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_vlc);
                                    break;
                                default:
                                    if (activeComputerProgramFragment != null) {
                                        compProgramFragmentsTransaction.beginTransaction()
                                                .hide(activeComputerProgramFragment)
                                                .show(cProgram.fragment)
                                                .commit();
                                    } else {
                                        compProgramFragmentsTransaction.beginTransaction()
                                                .show(cProgram.fragment)
                                                .commit();
                                    }
                                    activeComputerProgramFragment = cProgram.fragment;
                                    compProgramFragmentsTransaction.executePendingTransactions();
                                    // Programs other than position 3 need the computer connection,
                                    // so an unavailable server starts the spinner and a reconnect.
                                    if (!TCPConnectionHelper.GetInstance().isVMRServerAvailable) {
                                        swipeLayout.setRefreshing(true);
                                        reconnectToVMRConnectServers();
                                    }
                                    bottomTabsNavigation.getMenu().getItem(2).setIcon(cProgram.icon);
                                    bottomTabsNavigation.getMenu().getItem(2).setTitle(cProgram.title_short);
                                    bottomTabsNavigation.setSelectedItemId(R.id.navigation_vlc);
                                    break;
                            }
                            // An interstitial shows only on a later grid selection, with the
                            // server available, ads not removed and an ad loaded.
                            if (TCPConnectionHelper.GetInstance().isVMRServerAvailable) {
                                if (!VMRApplication.isAdsRemoved() && hasAppSelected && RemoteScreenInterstitialHelper.getInstance(RemoteControlActivity22.this).isAdLoaded()) {
                                    RemoteScreenInterstitialHelper.getInstance(RemoteControlActivity22.this).showAd();
                                }
                            }
                            hasAppSelected = true;
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }
            ));

            if (!VMRApplication.isAdsRemoved()) {
                loadAd();
            }
            // The input pane is made visible before selecting the vlc tab, so without a
            // feature-check override that selection closes the pane and shows the button instead
            // of opening the list.
            inputControlsFragmentContainer.setVisibility(View.VISIBLE); //show input pane when the app is opened
            bottomTabsNavigation.setSelectedItemId(R.id.navigation_vlc);

            // With connect features on and a port present, the program list is forced open after
            // the first selection.
            if (VMRApplication.IsVMRConnectFeaturesEnabled() && VLC.ConnectedVLCServer.vlcServer.vmrTCPServerPort != null)
                compProgramsListFragmentContainer.setVisibility(View.VISIBLE);

            // The keyboard listener is registered once the bars exist, and the failure dialog is
            // built last; the initial vlc selection never calls showVMRConnectNotFoundDialog, so
            // building the dialog afterwards does not affect it.
            KeyboardUtils.addKeyboardToggleListener(RemoteControlActivity22.this, getKeyBoardVisibilityListener());
            setupVMRConnectNotFoundDialog();
        }
    }
}
