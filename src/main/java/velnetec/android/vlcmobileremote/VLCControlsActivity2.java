/*
 * Runs the remote-control screen for the connected VLC server. It holds a two-page vertical pager
 * that starts on index 1, with a tab strip that appears on index 0, plus a navigation drawer, a
 * refresh spinner, a banner ad with a fallback premium text, and toolbar actions for buying,
 * quitting VLC and reconnecting. Public static flags are shared with fragments and
 * GetStatusService, so each side can read the other's state without holding a reference. onCreate
 * builds the views in a fixed order, and onResume refreshes the menu and ads. When the screen
 * closes, the in-app remote stops and the background status service may be started in its place.
 */
package velnetec.android.vlcmobileremote;

import velnetec.android.vlcmobileremote.adapters.BrowseAdapter;
import velnetec.android.vlcmobileremote.adapters.PlaylistAdapter;
import velnetec.android.vlcmobileremote.adapters.VLCControlsAdapter;
import velnetec.android.vlcmobileremote.fragments.NavigationDrawerFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.BrowseFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.PlaylistAndBrowseFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.PlaylistFragment;
import velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments.VLCControlsFragment;
import velnetec.android.vlcmobileremote.handlers.PlaylistHandler;
import velnetec.android.vlcmobileremote.handlers.SendRequestToStartVLC;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.tools.AskConfirmationDialog;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;
import velnetec.android.vlcmobileremote.tools.Extras;
import velnetec.android.vlcmobileremote.tools.InAppPurchaseManager;
import velnetec.android.vlcmobileremote.tools.PagerAdapter;
import velnetec.android.vlcmobileremote.tools.ShowPurchasePremiumDialog;
import velnetec.android.vlcmobileremote.tools.VerticalViewPager;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Acts as the callback target for both list adapters' context menus, the drawer fragment, the
 * controls fragment's spinner and page toggles, the quit-confirmation dialog's buttons and the
 * swipe layout.
 */
public class VLCControlsActivity2 extends CustomActionBarActivity implements BrowseAdapter.OnContextMenuItemClickListener,
        PlaylistAdapter.OnContextMenuItemClickListener,NavigationDrawerFragment.HideActionItemsListener
        ,NavigationDrawerFragment.NavigationDrawerCallbacks, VLCControlsFragment.ToggleProgressBarInitiator,
        VLCControlsFragment.ToggleViewsInitiator, AskConfirmationDialog.ConfirmDialogCancelButtonClickListener,
        AskConfirmationDialog.ConfirmDialogOkButtonClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Checked by contextMenuOpenClick, which does not open a context menu while this is true.
     */
    public static boolean isMultipleSelectionEngaged;
    public static boolean isContextMenuOpened;
    public static boolean isRemoteScreenCreated;
    /**
     * Set true by onNewIntent and cleared by onPause; while true, onResume skips its menu and ad
     * refresh.
     */
    public static boolean isOnResumeCalled = false;
    /**
     * When true, stopVLCService leaves the remote running instead of calling stopRemote.
     */
    public static boolean hasRemoteStoppedOnAndroid_8 = false;
    /**
     * isReConnecting is true only between a reconnect tap and the delayed startVLCService, and it
     * keeps stopVLCService from launching GetStatusService during that gap; shouldGoInvisible is
     * negated and passed as the visibility of the menu items while the drawer is open.
     */
    boolean isReConnecting = false, shouldGoInvisible = false;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    DrawerLayout mDrawerLayout;
    private CharSequence mTitle;
    SwipeRefreshLayout swipeLayout;
    PagerAdapter pageAdapter;
    CustomVerticalViewPager vVPager;
    /**
     * adSwapHelpCounter counts successful ad loads while the premium text is hidden, and it is
     * reset on resume and after each 30-second swap.
     */
    int adSwapHelpCounter = 0, tempVolume = 0;
    public static PagerSlidingTabStrip pagerSlidingTabStrip;
    /**
     * Gate that limits hardware volume presses to one VLC volume step per 100 ms.
     */
    boolean isVolumeUpdated = true;
    RelativeLayout ad_container_layout;
    AdView mAdView;
    TextView houseAdText;
    Toolbar toolbar;
    ImageView toolBarShadow;
    Extras extras;
    /**
     * A single dialog instance is reused for every quit request.
     */
    AskConfirmationDialog vlcClosePromptDialog;
    Tracker t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isRemoteScreenCreated = true;

        setContentView(R.layout.activity_vlccontrols_2);

        // The action bar and drawer must be set up before the pager, because the page listener
        // uses mTitle, pagerSlidingTabStrip and mNavigationDrawerFragment.
        setUpActionBar();

        setUpNavigationDrawer();

        setUpRefreshLayout();

        setUpVerticalViewPager();

        //get tracker for analytics
        t = ((VMRApplication) this.getApplication()).getTracker(VMRApplication.TrackerName.APP_TRACKER);

        extras = new Extras(VLCControlsActivity2.this);
        vlcClosePromptDialog = new AskConfirmationDialog();

        setUpAdLayout();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
    }

    void setUpActionBar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.controls);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // Without a connected server, mTitle stays null, and it is also the value reapplied when
        // the pager returns to index 1.
        if(VLC.ConnectedVLCServer.vlcServer != null){
            mTitle = VLC.ConnectedVLCServer.vlcServer.getName();
            try {
                getSupportActionBar().setTitle(mTitle);
            }catch (Exception e){
                // If setting the server name as the title throws, the generic title is used
                // instead.
                getSupportActionBar().setTitle("Computer");
            }
        }

        toolBarShadow = (ImageView) findViewById(R.id.toolbar_shadow);

        pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.action_bar_tabs);
        // Hidden at start because the pager opens on index 1, which shows the title instead of the
        // tabs.
        pagerSlidingTabStrip.setVisibility(View.GONE);
    }

    void setUpNavigationDrawer(){
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        if(VLC.ConnectedVLCServer.vlcServer != null)
            mNavigationDrawerFragment.activityTitleOnDrawerClosed = VLC.ConnectedVLCServer.vlcServer.getName();
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
    }

    void setUpRefreshLayout(){
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ThemeChangeHelper.fetchAppColor(this));
        // The pull gesture is disabled, so the spinner only shows when toggleRefreshBar sets it
        // from the connection state.
        swipeLayout.setEnabled(false);
    }

    void setUpVerticalViewPager(){
        vVPager = (CustomVerticalViewPager) findViewById(R.id.pager);
        pageAdapter = new VLCControlsAdapter(getSupportFragmentManager());
        vVPager.setAdapter(pageAdapter);
        vVPager.setOnPageChangeListener(new VerticalViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

                // Index 1 re-enables pager scrolling, marks the playlist as no longer in front,
                // swaps the tabs for the title and lets the drawer show the title again.
                if(position == 1) {
                    CustomVerticalViewPager.canScroll = true;
                    PlaylistFragment.isPlaylistOnForeground = false;

                    pagerSlidingTabStrip.setVisibility(View.GONE);
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                    getSupportActionBar().setTitle(mTitle);
                    mNavigationDrawerFragment.hideTitle = false;

                // The playlist refresh runs only when the remote is running and
                // PlaylistFragment.VPH exists.
                if (PlaylistHandler.isRemoteRunning && PlaylistFragment.VPH != null) {
                        PlaylistFragment.update(false);
                    }

                }
                else
                {
                    // Index 0 shows the tabs in place of the title. The playlist is refreshed and
                    // marked as in front only when the tab at position 1 is selected; for example,
                    // arriving with the tab at position 0 selected shows the tabs but leaves the
                    // playlist untouched.
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                    pagerSlidingTabStrip.setVisibility(View.VISIBLE);
                    mNavigationDrawerFragment.hideTitle = true;
                    if (PlaylistAndBrowseFragment.currentFragmentPosition == 1) {
                        PlaylistFragment.update(true);

                        PlaylistFragment.isPlaylistOnForeground = true;
                    }
                }
            }
        });
        // Starts on index 1, which matches the hidden tab strip set in setUpActionBar.
        vVPager.setCurrentItem(1);
    }

    void setUpAdLayout(){
        ad_container_layout = (RelativeLayout) findViewById(R.id.ad_container);
        mAdView = (AdView) findViewById(R.id.banner_adView);
        houseAdText = (TextView) findViewById(R.id.housead_when_ad_failed);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if(houseAdText == null)
                    return;

                // The text is rebuilt on each load, so it shows the current premium price.
                houseAdText.setText("GET PREMIUM " + VMRApplication.premiumProductPrice + " only!");

                // Loads are only counted while the banner is the visible item. If the premium text
                // is showing, for example after an earlier failed load, this load simply hides it.
                if(houseAdText.getVisibility() == View.GONE){

                    // Clamps a negative counter back to zero before counting.
                    if(adSwapHelpCounter < 0)
                        adSwapHelpCounter = 0;

                    adSwapHelpCounter += 1;

                    //when 5th times onAdLoad is called, swap ads with _housead_when_ad_failed_ text
                    if(adSwapHelpCounter >= 5) {
                        houseAdText.setHeight(mAdView.getHeight());

                        houseAdText.setVisibility(View.VISIBLE);
                        mAdView.setVisibility(View.GONE);
                        mAdView.pause();

                        // The delay in milliseconds, 30 seconds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {  // This method will be executed once the timer is over
                                // The restore is posted onto the UI thread, because it changes
                                // view visibility and resumes the AdView.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        houseAdText.setVisibility(View.GONE);
                                        mAdView.setVisibility(View.VISIBLE);

                                        adSwapHelpCounter = 0;
                                        mAdView.resume();
                                    }
                                });
                            }
                        }, 30000);
                    }
                }else{
                    houseAdText.setVisibility(View.GONE);
                }
            }

            // A failed load shows the premium text in the banner's place; the next successful load
            // hides it again through the else branch above.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if(houseAdText == null){
                    return;
                }else{
                    houseAdText.setVisibility(View.VISIBLE);
                    houseAdText.setText("GET PREMIUM " + VMRApplication.premiumProductPrice + " only!");
                }
            }
        });
    }

    /**
     * Called from setAdVisibility each time onResume refreshes the screen for a user whose ads are
     * not removed.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onSearchRequested() {
        return super.onSearchRequested();
    }

    @Override
    public void onDrawerPreparationMenu(Menu menu, boolean isDrawerOpen) {
        // Only acts while the drawer is open, and then shows or hides every item according to
        // shouldGoInvisible; a closed drawer leaves the items as they are.
        if(isDrawerOpen) {
            hideMenuItems(menu, !shouldGoInvisible);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    //menuState == false - hide, menuState == true - show
    private void hideMenuItems(Menu menu, boolean menuState){
        // Applies menuState to every item, then always hides one of the first two: index 0 for
        // premium users and index 1 otherwise. The menu therefore needs at least two items.
        for(int i=0; i<menu.size(); i++)
            menu.getItem(i).setVisible(menuState);
        if(VMRApplication.isPremiumFeaturesEnabled())
            menu.getItem(0).setVisible(false);
        else
            menu.getItem(1).setVisible(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.controls, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button toggles the left drawer.
        if (item.getItemId() == android.R.id.home) {

            if (!mNavigationDrawerFragment.isDrawerOpen()) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            } else
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            return true;
        }
        if (item.getItemId() == R.id.action_buy) {
            Intent intent = new Intent(VLCControlsActivity2.this, BuyPremiumActivity.class);
            startActivity(intent);
            return true;
        }
        if (item.getItemId() == R.id.action_quit_vlc) {
            // Quitting only sends a command when the remote has connected; otherwise the screen
            // just closes.
            if(VLCCurrentTrackHelper.GetInstance().hasConnected){
                // When this setting returns true, the confirmation dialog is shown and closeVLC
                // waits for its OK button; when it returns false, VLC is closed at once.
                if(VMRApplication.SH.getDoNotShowVLCCloseDialog()){

                    // Dismisses a dialog that is already added before showing it again, so the
                    // same fragment is not shown twice.
                    if(vlcClosePromptDialog.isAdded())
                        vlcClosePromptDialog.dismiss();

                    vlcClosePromptDialog.show(getFragmentManager(), "vlcClosePromptDialog");

                } else {
                    closeVLC();
                }
            }else{
                finish();
            }
            return true;
        }
        //re-attempt to contact
        if (item.getItemId() == R.id.action_reconnect) {

            // Set before stopping, so stopVLCService does not start the background service.
            // startVLCService clears it 500 ms later, after restarting the remote.
            isReConnecting = true;
            //stop remote
            stopVLCService();
            //restart the remote after a short delay
            // The delay in milliseconds, 500 milliseconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {  // This method will be executed once the timer is over
                    startVLCService();
                }
            }, 500);

            return true;
        }
       // Any other item id is also reported as handled.
       return true;
    }

    @Override
    public void onStart(){
        super.onStart();
        // Tells the status service this screen is visible; onStop clears the flag.
        GetStatusService.isVLCControlsScreenOpened = true;
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // onNewIntent runs before the following onResume, so that resume skips its refresh;
        // onPause resets the flag.
        isOnResumeCalled = true;
    }

    @Override
    public void onResume(){
        super.onResume();
        //reset the isVolumeUpdated value
        isVolumeUpdated = true;
        //reset adSwapHelpCounter
        adSwapHelpCounter = 0;
        //initialize SH when VLCControls screen is started the first time after the app is killed
        if(VMRApplication.SH == null)
            VMRApplication.SH = new SettingsHelper(this);
        if(!isOnResumeCalled) {

        //setting to true, to update the information in the background thread when activity has returned visible/active
            GetStatusService.isAppActive = true;

            // Rebuilds the options menu so its items match the current premium state.
            invalidateOptionsMenu();

            setAdVisibility();
        }
    }

    @Override
    public void onPause(){
        super.onPause();

        //set onResumeCalled as false when activity becomes inactive
        VLCControlsActivity2.isOnResumeCalled = false;
    }

    @Override
    public void onStop(){
        super.onStop();
        GetStatusService.isVLCControlsScreenOpened = false;

        VLCCurrentTrackHelper.GetInstance().hasAADownloaded = true;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the remote here; this may also restart the background status service for widgets
        // or the notification.
        stopVLCService();

        //replace the auto connect server with a placeholder server
        try {
            // The auto-connect server is swapped for a placeholder. If either constructor throws,
            // the exception is swallowed and the previous server is kept.
            VLCServer dummyVLCServer = new VLCServer(null, null, "1234", "8080", true, false, "vlc mobile remote");
            VLC.AutoConnectProperties.vlcServer = new VLCServer();
            VLC.AutoConnectProperties.vlcServer = dummyVLCServer;
        }catch (Exception e){}
        if(mAdView != null)
            mAdView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes an open drawer first. On index 0 it returns to index 1, and only on index 1
        // does it log the exit and leave the screen; in every case the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
                mDrawerLayout.closeDrawers();
            else {
                if (vVPager.getCurrentItem() == 0)
                    toggleVViews();
                else{
                    activityExit_GA();
                    super.onBackPressed();
                }
            }
            return true;
        }
        tempVolume = 0;
        //volume down button
        if(keyCode == 25){
            if(VMRApplication.isPremiumFeaturesEnabled()){
                if(VMRApplication.SH.getDeviceVolumeButtonValue()) {
                    if(isVolumeUpdated){
                        isVolumeUpdated = false;
                        VLCCurrentTrackHelper.GetInstance().volumeDecrease(1);
                        new Handler().postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                isVolumeUpdated = true;
                            }
                        }, 100);
                    }
                    return true;
                }
            }else if(VMRApplication.SH.getDeviceVolumeButtonValue()){
                new ShowPurchasePremiumDialog(this, InAppPurchaseManager.getInstance(this).getInAppProduct("vlcmobileremoteremoveads"));
                return true;
            }
        }

        //volume up button
        if(keyCode == 24){
            if(VMRApplication.isPremiumFeaturesEnabled()){
                if(VMRApplication.SH.getDeviceVolumeButtonPreference()){
                    if(isVolumeUpdated){
                        isVolumeUpdated = false;
                        VLCCurrentTrackHelper.GetInstance().volumeIncrease(1);
                        new Handler().postDelayed(new Runnable(){
                            @Override
                            public void run() {

                                isVolumeUpdated = true;
                            }
                        }, 100);
                    }
                    return true;
                }
            }else if(VMRApplication.SH.getDeviceVolumeButtonPreference()){
                new ShowPurchasePremiumDialog(this, InAppPurchaseManager.getInstance(this).getInAppProduct("vlcmobileremoteremoveads"));
                return true;
            }
        }
        // Returning false lets the system handle the key, such as changing the device's own
        // volume.
        return false;
    }

    /**
     * Counts the home-screen widgets from VMRAppWidgetProvider.
     */
    private boolean isWidgetsActive(){
        //true if the user has at least one app widget on the home screen
        return AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, VMRAppWidgetProvider.class)).length > 0;
    }

    private void startVLCService(){

        //send request to start vlc if StartVLC Url is available
        if(VLC.ConnectedVLCServer.vlcServer != null)
            if(VLC.ConnectedVLCServer.startVLCUrl != null)
                new SendRequestToStartVLC(VLC.ConnectedVLCServer.startVLCUrl).execute();

        // Stops the background status service if it is running, then starts the in-app remote if
        // it is not already running.
        if(GetStatusService.isServiceRunning)
        {
            Log.d("Start Stop","Service");
            Intent stopUpdateServiceIntent = new Intent(this, GetStatusService.class);
            stopService(stopUpdateServiceIntent);

        }
        if(!VLCCurrentTrackHelper.GetInstance().isRemoteRunning)
        {
            Log.d("Start","Remote");
            VLCCurrentTrackHelper.GetInstance().startRemote();
        }
        isReConnecting = false;
    }

    private void stopVLCService(){
        //stop the remote and start the status service again if widgets or notification need it
        if(VLCCurrentTrackHelper.GetInstance().isRemoteRunning && !hasRemoteStoppedOnAndroid_8)
        {
            Log.d("Stop","Remote");
            VLCCurrentTrackHelper.GetInstance().stopRemote();
        }
        if(!GetStatusService.isServiceRunning)
        {
            // The background service is only started when widgets exist or the notification is
            // enabled, and never in the middle of a reconnect.
            if((isWidgetsActive() || VMRApplication.SH.getIsNotificationEnabledValue()) && ! isReConnecting) {

                Log.d("Stop start", "Service");
                Intent startUpdateServiceIntent = new Intent(this, GetStatusService.class);
                startUpdateServiceIntent.putExtra("StartService",true);
                // From API 26, a service started from the background must be started as a
                // foreground service.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    startForegroundService(startUpdateServiceIntent);
                } else {
                    startService(startUpdateServiceIntent);
                }
            }
        }
    }

    @Override
    public void openBrowseListCM(View v) {
        openContextMenu(v);
    }

    @Override
    public void openPlaylistCM(View v) {
        openContextMenu(v);
    }

    //set isContextMenuOpen false when it is closed
    @Override
    public void onContextMenuClosed(Menu menu) {
        // Any context menu closing clears the open flag in both fragments, whichever one opened
        // it.
        BrowseFragment.isContextMenuOpen = false;
        PlaylistFragment.isContextMenuOpen = false;
    }

    //switches between the two pages of the vertical pager
    @Override
    public void toggleVViews() {
        // Moving to index 1 hides the toolbar shadow, and moving to index 0 shows it.
        if(vVPager.getCurrentItem() == 0){
            vVPager.setCurrentItem(1, true);
            toolBarShadow.setVisibility(View.GONE);
        }
        else{
            vVPager.setCurrentItem(0, true);
            if(toolBarShadow != null)
                toolBarShadow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toggleRefreshBar(boolean toggle) {
        // The argument is not used; the spinner simply mirrors whether the remote is still
        // connecting.
        if(VLCCurrentTrackHelper.GetInstance().isConnecting)
            swipeLayout.setRefreshing(true);
        else
            swipeLayout.setRefreshing(false);
    }

    //open context menu unless multiple selection is engaged
    public void contextMenuOpenClick(View v) {
        if(!isMultipleSelectionEngaged) {
            isContextMenuOpened = true;
            openContextMenu(v);
        }
    }

    public void buyTheApp(View v){

        Intent intent = new Intent(VLCControlsActivity2.this, BuyPremiumActivity.class);
        startActivity(intent);
    }

    // hides the ad when ads are removed, otherwise requests an ad
    void setAdVisibility(){
        // Premium status is refreshed before isAdsRemoved is checked, so a purchase made elsewhere
        // takes effect on the next resume.
        VMRApplication.SH.setIsPremiumUser();
        if(VMRApplication.isAdsRemoved()){
            ad_container_layout.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        }
        else
        {
            // The banner takes the place of any leftover premium text, and a fresh ad is
            // requested.
            mAdView.setVisibility(View.VISIBLE);
            houseAdText.setVisibility(View.GONE);
            loadAd();
        }
    }

    //OK button tapped on ConfirmDialog
    @Override
    public void ConfirmDialogOKClick() {
        closeVLC();
    }

    //Cancel button tapped on ConfirmDialog
    @Override
    public void ConfirmDialogCancelClick() {
        //nothing here
    }

    //quits VLC, stops the status service and closes the screen
    private void closeVLC(){

        // Sends the quit command first, then stops the status service, then closes the screen,
        // which leads on to onDestroy.
        VLCCurrentTrackHelper.GetInstance().quitVLC();
        //stop Get Status service,
        // since we have decided to quit and no updates are required
        Intent stopUpdateServiceIntent = new Intent(this, GetStatusService.class);
        this.stopService(stopUpdateServiceIntent);
        finish();
    }

    //GA
    //back button tapped and user is exiting from the VLC Controls Screen
    void activityExit_GA(){
        // Records one analytics event each time back leaves the screen from index 1.
        t.send(new HitBuilders.EventBuilder()
                .setCategory("VLC Controls Activity")
                .setAction("Click/Swipe")
                .setLabel("Navigated Back from VLC Controls Activity")
                .build());
    }
}
