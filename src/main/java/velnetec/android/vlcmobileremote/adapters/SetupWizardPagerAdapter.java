/*
 * Builds the setup wizard pages for a ViewPager from per-position arrays in SetupWizardHelper.
 * Each page is inflated from one layout, and flags at its position show or hide the OS spinner,
 * manual IP/password entry, help image and connect button. The manual connect button hands vServer
 * to vlcTester, whose found, unauthorized and not-found events come back through the inner
 * listener classes. The auto-connect button goes through ConnectionHelper, which reports back
 * through the ConnectionHelperListeners methods. Both paths share the progress bar fields and lock
 * swiping while a test runs. All callbacks post to the UI thread by casting context to Activity.
 */
package velnetec.android.vlcmobileremote.adapters;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.helper.ConnectionHelper;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.SetupWizardHelper;
import velnetec.android.vlcmobileremote.helper.StorageHelper;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.model.VLCAvailabilityTester;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WiFiAvailabilityTester;
import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;
import velnetec.android.vlcmobileremote.tools.PasswordErrorDialog;
import velnetec.android.vlcmobileremote.tools.Tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velnetec.vmrremote.Server;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * PagerAdapter for the setup wizard pages
 *
 */

public class SetupWizardPagerAdapter extends PagerAdapter implements ConnectionHelper.ConnectionHelperListeners
{
    /**
     * Last help image that started a zoom-in; shrinkImage replays a click on it.
     */
    View enlargedImage;
    LayoutInflater inflater;
    /**
     * Overwritten by every instantiateItem on a connect-layout page and again by each auto-connect
     * click, so these point at the most recently bound or clicked page.
     */
    CircleProgressBar progressBar;
    RelativeLayout progressBarOverlay;
    /**
     * Reassigned on every instantiateItem, so it holds the spinner of the last page built, whether
     * or not that spinner is visible.
     */
    public Spinner swOSChooser;
    /**
     * Written only by OsSelectOnItemSelectedListener.
     */
    String os = "Windows";
    /**
     * Zoom state: enlarged says which way the next click zooms, animating blocks clicks until the
     * running animation ends.
     */
    public boolean isHelpImageEnlarged =false;
    boolean isHelpImageAnimating =false;
    /**
     * Reset to false each time a spinner is bound, so the first onItemSelected that follows only
     * arms it and does not rebuild the tutorial.
     */
    boolean canUserChangeOS = false;
    /**
     * Listener instances are kept in fields so the same references can later be passed to
     * removeListener.
     */
    pe_PositiveButtonClicked PE_Pos_Clicked = new pe_PositiveButtonClicked();
    pe_NegativeButtonClicked PE_Neg_Clicked = new pe_NegativeButtonClicked();
    VLCFoundListener vlcFound = new VLCFoundListener();
    VLCUnauthorizedListener vlcUnAuthorized = new VLCUnauthorizedListener();
    VLCNotFoundListener vlcNotFound = new VLCNotFoundListener();
    PasswordErrorDialog passwordErrorDialog = new PasswordErrorDialog();
    WiFiAvailabilityTester wifiTester = new WiFiAvailabilityTester();
    VLCAvailabilityTester vlcTester = new VLCAvailabilityTester();
    /**
     * One server object reused by every manual attempt; each click overwrites its default flag,
     * port, IP and password.
     */
    VLCServer vServer = new VLCServer();

    Context context;
    SetupWizardHelper swh;
    public ConnectionHelper connectionHelper;

    /**
     * Initializes the instance with the specified context
     * @param context The context to use
     */
    public SetupWizardPagerAdapter(Context context)
    {
        this.context = context;
        // Page count, texts and flags all come from this helper, and the OS spinner rewrites its
        // arrays.
        swh = new SetupWizardHelper(context);
        connectionHelper = ConnectionHelper.GetInstance(context);
        // The storage helper is shared through VMRApplication and created only if no other code
        // has set it yet.
        if (VMRApplication.strgHelper==null)
            VMRApplication.strgHelper = new StorageHelper(context);
        // Dialog listeners are added once here, unlike the connection listeners, which
        // subscribeToEvents adds and deSubscribeToEvents removes.
        passwordErrorDialog.DialogPositiveButtonClicked.addListener(PE_Pos_Clicked);
        passwordErrorDialog.DialogNegativeButtonClicked.addListener(PE_Neg_Clicked);
    }

    /**
     * Registers the three outcome listeners of vlcTester; deSubscribeFromVLCConnectionEvents
     * removes the same instances.
     */
    void subScribeToVLCConnectionEvents(){
        vlcTester.vlcFound.addListener(vlcFound);
        vlcTester.unAuthorizedVLCFound.addListener(vlcUnAuthorized);
        vlcTester.vlcNotFound.addListener(vlcNotFound);
    }

    void deSubscribeFromVLCConnectionEvents(){
        vlcTester.vlcFound.removeListener(vlcFound);
        vlcTester.unAuthorizedVLCFound.removeListener(vlcUnAuthorized);
        vlcTester.vlcNotFound.removeListener(vlcNotFound);
    }


    /**
     * Every other per-position array in swh is indexed by the same position, so each must be at
     * least as long as title.
     */
    @Override
    public int getCount()
    {
        return swh.title.length;
    }

    /**
     * instantiateItem returns the inflated root, so the root of setupwizardpager_item must be a
     * RelativeLayout or this cast throws.
     */
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so the view can be added to the ViewPager explicitly before
        // it is returned.
        final View itemView = inflater.inflate(R.layout.setupwizardpager_item, container, false);

        final ImageView swHelpImage = (ImageView)itemView.findViewById(R.id.sw_help_image);
        final RelativeLayout swContentLayout = (RelativeLayout)itemView.findViewById(R.id.sw_content_layout);
        final TextView titleView = (TextView) itemView.findViewById(R.id.sw_title);
        final TextView messageView = (TextView) itemView.findViewById(R.id.sw_message);
        LinearLayout manualEntryLayout = (LinearLayout)itemView.findViewById(R.id.sw_manual_entry_layout);
        LinearLayout spinnerLayout = (LinearLayout)itemView.findViewById(R.id.sw_spinner_layout);
        Button autoConnectButton = (Button)itemView.findViewById(R.id.sw_auto_connect_btn);
        final RelativeLayout swHelpImageEnlargedLayout = (RelativeLayout) itemView.findViewById(R.id.sw_help_image_enlarged_layout);
        final TextView closeText =(TextView) itemView.findViewById(R.id.close_animate);

        swOSChooser = (Spinner)itemView.findViewById(R.id.os_select_spinner);

        // Built for every page but attached only when the spinner is shown.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.os_values, R.layout.vmr_spinner_item);
        adapter.setDropDownViewResource(R.layout.vmr_spinner_menu_item);

        // Click toggles the zoom. With the image idle and normal-sized it zooms in; with it idle
        // and enlarged it zooms out; any click during an animation is ignored.
        swHelpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHelpImageEnlarged && !isHelpImageAnimating) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_image_animation);
                    // The 1000 ms duration overrides the resource, and fillAfter keeps the
                    // enlarged scale after the animation ends.
                    animation.setDuration(1000);
                    animation.setFillAfter(true);
                    enlargedImage=v;
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            //rest of the contents vanish when animation starts
                            swContentLayout.setVisibility(View.INVISIBLE);
                            // Flags are set at start, so a second click during the zoom-in fails
                            // both branch tests and is ignored.
                            isHelpImageEnlarged = true;
                            isHelpImageAnimating = true;
                            // Swiping stays locked while enlarged and is re-enabled only when the
                            // zoom-out ends.
                            LockableSwipeViewPager.setIsSwipeEnabled(false);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            swHelpImageEnlargedLayout.setVisibility(View.VISIBLE);
                            isHelpImageEnlarged = true;
                            isHelpImageAnimating = false;
                            closeText.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    swHelpImage.startAnimation(animation);
                }

                else if (isHelpImageEnlarged && !isHelpImageAnimating) {
                    // No fillAfter here, so when this animation ends the image returns to its
                    // untransformed size.
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out_image_animation);
                    animation.setDuration(1000);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            //reset back to original image
                            isHelpImageAnimating = true;
                            closeText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            swContentLayout.setVisibility(View.VISIBLE);
                            swHelpImageEnlargedLayout.setVisibility(View.GONE);
                            isHelpImageEnlarged = false;
                            isHelpImageAnimating = false;
                            // Undoes the lock taken at zoom-in start.
                            LockableSwipeViewPager.setIsSwipeEnabled(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    swHelpImage.startAnimation(animation);
                }
            }
        });

        titleView.setText(swh.title[position]);

        messageView.setText(swh.message[position]);
        // A flag of 1 shows the spinner. Binding it with setSelection restores
        // osChooserSelectedItem, and the canUserChangeOS reset keeps that restore from rebuilding
        // the pages.
        if (swh.osSelectSpinnerVisibility[position]==1)
        {
            spinnerLayout.setVisibility(View.VISIBLE);
            canUserChangeOS = false;

            swOSChooser.setAdapter(adapter);

            swOSChooser.setOnItemSelectedListener(new OsSelectOnItemSelectedListener());
            swOSChooser.setSelection(swh.osChooserSelectedItem, false);
        }
        else
        {
            spinnerLayout.setVisibility(View.GONE);
        }

        // Manual entry page. The IP field is prefilled with the device's network prefix, or
        // "192.168.1." when getDeviceIPPrefix returns null.
        if (swh.connectLayoutVisibility[position]==1)
        {
            String ipPrefix = (new WiFiAvailabilityTester().getDeviceIPPrefix(context));
            EditText txtIP = (EditText)itemView.findViewById(R.id.ip_address_text);
            if (ipPrefix!=null)
                txtIP.setText(ipPrefix);
            else
                txtIP.setText("192.168.1.");
            manualEntryLayout.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);

            //ProgressBar
            progressBarOverlay = (RelativeLayout)itemView.findViewById(R.id.progressBarLayout);
            progressBar = (CircleProgressBar) itemView.findViewById(R.id.progress_bar);

            Button connectButton = (Button)itemView.findViewById(R.id.sw_connect_btn);
            connectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every manual attempt marks the server as default on the fixed port 8080
                    // before the IP and password are checked.
                    vServer.setIsDefault(true);
                    vServer.setVLCPort("8080"); // fixed port value

                    EditText txtIP = (EditText)itemView.findViewById(R.id.ip_address_text);
                    EditText txtPass = (EditText)itemView.findViewById(R.id.vlc_password_text);
                    // An invalid IP only shows a toast. A valid IP with an empty password shows a
                    // toast and returns before the user-tried flag is set.
                    if (Tools.IPAddressValidator.validate(txtIP.getText().toString())) {
                        vServer.setIPAddress(txtIP.getText().toString());
                        if ((txtPass.getText().toString()).matches("")) {
                            Toast.makeText(context, R.string.invalid_vlc_password_message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else
                        {
                            vServer.setVLCPassword(txtPass.getText().toString());
                            // The test runs only when the device has a network prefix. With none,
                            // nothing is shown or started, but the user-tried flag below is still
                            // set.
                            String ipPrefix = (wifiTester.getDeviceIPPrefix(context));
                            if (ipPrefix!=null) //Device is connected to a network
                            {
                                // Swiping stays locked until one of the found, unauthorized or
                                // not-found listeners re-enables it.
                                LockableSwipeViewPager.setIsSwipeEnabled(false);
                                vlcTester.thisVLCAvailabilityTester(vServer);
                                progressBarOverlay.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        }

                        if(!VMRApplication.SH.getHasUserTriedToConnectValue())
                            VMRApplication.SH.setUserTriedToConnectValue(true);
                    }
                    else
                    {
                        Toast.makeText(context, R.string.invalid_ip_address_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else {
            manualEntryLayout.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
        }

        //set help image, if help image is set
        if (swh.helpImageVisibility[position]==1)//if image is available
        {
            // Picasso loads helpImage[position] into the view asynchronously.
            Picasso.get()
                    .load(swh.helpImage[position])
                    .into(swHelpImage);
            swHelpImage.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE keeps the image's space. On normal or small screens, the content layout is
            // pulled up by a negative top margin of -80 pixels instead.
            swHelpImage.setVisibility(View.INVISIBLE);
            try {
                int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                //if device is Medium Sized
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL||screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) swContentLayout.getLayoutParams();
                    slp.setMargins(10, -80, 10, 5);
                    swContentLayout.setLayoutParams(slp);
                }
                //if device is small sized
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    // Small screens also shrink the title to 20 sp and the message to 16 sp.
                    titleView.setTextSize(20);
                    messageView.setTextSize(16);
                }
            }catch (Exception e){

            }
        }

        //set autoconnect button properties
        //0 - hide, 1 - show
        if (swh.autoConnectButtonVisibility[position]==1) {
            if (position == 1) {
                autoConnectButton.setText(context.getResources().getString(R.string.connect));
            } else {
                autoConnectButton.setText(context.getResources().getString(R.string.auto_connect));
            }
            autoConnectButton.setVisibility(View.VISIBLE);
            //Adjust margins if device is small or medium sized
            try {
                int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                //if device is Medium Sized
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL || screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    RelativeLayout.LayoutParams slp = (RelativeLayout.LayoutParams) swContentLayout.getLayoutParams();
                    slp.setMargins(10, -140, 10, 5);
                    swContentLayout.setLayoutParams(slp);
                }
            } catch (Exception e) {

            }
            autoConnectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // SettingsHelper is created lazily if no other code has set it yet.
                    if (VMRApplication.SH==null)
                        VMRApplication.SH = new SettingsHelper(context);

                    if (!VMRApplication.SH.getHasUserTriedToConnectValue())
                        VMRApplication.SH.setUserTriedToConnectValue(true);

                    progressBarOverlay = null;
                    progressBar = null;

                    // Re-fetched from this page's view so the overlay later shown or hidden
                    // belongs to the page whose button was clicked, not the last page
                    // instantiated.
                    progressBarOverlay = (RelativeLayout) itemView.findViewById(R.id.progressBarLayout);
                    progressBar = (CircleProgressBar) itemView.findViewById(R.id.progress_bar);

                    //progressBar is found
                    if (progressBarOverlay!=null) {
                        startAutoConnection();
                        Log.d("Auto connect sw", "1");

                        if(swOSChooser.getSelectedItemPosition()==2){
                            Map<String, String> os = new HashMap<>();
                            os.put("SetupWizard", "Click");
                        }else if(swOSChooser.getSelectedItemPosition()==1){
                            Map<String, String> os = new HashMap<>();
                            os.put("SetupWizard", "Click");
                        }else{
                            Map<String, String> os = new HashMap<>();
                            os.put("SetupWizard", "Click");
                        }
                    }
                }
            });
        }
        else
        {
            autoConnectButton.setVisibility(View.GONE);
        }

        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    /**
     * Goes through the same click handler as the user, so it zooms out only when the image is
     * enlarged and idle; with no stored image it does nothing.
     */
    public void shrinkImage()
    {
        if (enlargedImage!=null)
            enlargedImage.performClick();
    }

    /**
     * Must run before results are expected. ConnectionHelper then calls the listener methods
     * below, and vlcTester calls the inner listener classes.
     */
    public void subscribeToEvents()
    {
        if (connectionHelper!=null)
        {
            connectionHelper.AddListeners(this);
        }
        subScribeToVLCConnectionEvents();
    }
    /**
     * Removes both sets of listeners; cancelAutoConnection calls this, so subscribeToEvents must
     * run again before callbacks are delivered.
     */
    public void deSubscribeToEvents()
    {
        if (connectionHelper!=null)
        {
            connectionHelper.RemoveListeners(this);
        }
        deSubscribeFromVLCConnectionEvents();
    }

    /**
     * Same RelativeLayout cast as isViewFromObject.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    /**
     * Each position, with any index above 1 taking the last branch, switches the tutorial in swh
     * and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every page is
     * then rebuilt.
     */
    class OsSelectOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // Swallows the first callback after binding, which the spinner raises for the restored
            // selection rather than for a user choice.
            if (!canUserChangeOS)
                canUserChangeOS=true;
            else {
                if (pos == 0) {
                    os = "Linux";
                    swh.setTutorialForWindows();
                    SetupWizardPagerAdapter.this.notifyDataSetChanged();
                } else if (pos == 1) {
                    os = "Mac OS";
                    swh.setTutorialForMac();
                    SetupWizardPagerAdapter.this.notifyDataSetChanged();
                } else {
                    os = "Windows";
                    swh.setTutorialForLinux();
                    SetupWizardPagerAdapter.this.notifyDataSetChanged();
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Calls ConnectionHelper.OnResume before StartAutoConnection. The progress bar is shown later
     * through the AutoConnectionStarted callback, not here.
     */
    void startAutoConnection() {
        connectionHelper.OnResume();
        connectionHelper.StartAutoConnection(context);
        Log.d("Auto connect sw","2");

    }

    /**
     * When an auto-connection helper exists, unsubscribes every listener and hides the progress
     * bar. OnBackPress is called in every case.
     */
    public void cancelAutoConnection() {
        if (connectionHelper.autoConnectionHelper!=null){
            deSubscribeToEvents();
            toggleProgressBarVisibility(View.GONE);
        }
        connectionHelper.OnBackPress();
    }
    /**
     * Posts to the UI thread because the callbacks that call it reach this class through listener
     * interfaces. Swiping is re-enabled for any visibility value, including VISIBLE.
     */
    void toggleProgressBarVisibility(final int visibility){

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run(){
                LockableSwipeViewPager.setIsSwipeEnabled(true);
                // Only the overlay is null-checked; progressBar is assigned alongside it in both
                // places that set them.
                if (progressBarOverlay==null)
                    return;
                progressBarOverlay.setVisibility(visibility);
                progressBar.setVisibility(visibility);
            }
        });
    }

    /**
     * Opens the remote control screen and finishes the wizard activity so it is not left behind
     * it.
     */
    @Override
    public void GoToNextActivity() {
        //start the remote control activity
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(context, RemoteControlActivity.class);
                context.startActivity(mainIntent);
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public void UpdateUI() {

    }

    @Override
    public void AutoConnectionStarted()
    {
        toggleProgressBarVisibility(View.VISIBLE);
    }

    @Override
    public void AutoConnectionStopped() {
        toggleProgressBarVisibility(View.GONE);
    }

    /**
     * Shows an alert whose OK button does nothing beyond closing it.
     */
    @Override
    public void authenticationServerNotAvailable() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.vmr_connect_authentication_failed_title))
                        .setMessage(context.getString(R.string.vmr_connect_authentication_failed_message))
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
            }
        });
    }

    /**
     * These callbacks need no wizard action; auto-connect progress is driven only by
     * AutoConnectionStarted and AutoConnectionStopped.
     */
    @Override
    public void authenticationFailed(Server server) {

    }

    @Override
    public void DiscoveryServerStarted() {

    }

    @Override
    public void DiscoveryServerStopped() {

    }

    @Override
    public void authenticationStarted() {

    }

    @Override
    public void authenticationStopped() {

    }

    @Override
    public void authenticationSuccess(Server server) {

    }


    /**
     * POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
     * notifyDataSetChanged, which is how an OS change refreshes the texts.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    /**
     * Takes the password typed into the error dialog, stores it on the auto-connect server in
     * VLC.AutoConnectProperties and restarts auto connection. The dialog is dismissed whether or
     * not the field was found.
     */
    public class pe_PositiveButtonClicked implements Listener {

        @Override
        public void update() { //when positive button on dialog is clicked
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EditText txtPass = (EditText) passwordErrorDialog.getDialog().findViewById(R.id.input_password);
                    if (txtPass!=null){
                        VLCServer defaultVLCServer = VLC.AutoConnectProperties.vlcServer;
                        defaultVLCServer.setVLCPassword(txtPass.getText().toString());
                        startAutoConnection();
                    }
                    passwordErrorDialog.dismiss();
                }
            });
        }
    }


    /**
     * Posts an empty runnable, so declining the password dialog starts nothing.
     */
    public class pe_NegativeButtonClicked implements Listener {

        @Override
        public void update() { // when negative button on dialog is clicked
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    
                }
            });
        }
    }

    /**
     * The tester is started only from the connect button of a page that has just set the progress
     * fields, so they refer to that page here.
     */
    public class VLCFoundListener implements Listener { //Event called when vlc is found

        @Override
        public void update() {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("un", "authorized_found");
                    progressBarOverlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    LockableSwipeViewPager.setIsSwipeEnabled(true);
                    // Clears the previous connected server before adding this one, then saves the
                    // list. Next it records vServer as the connected VLC and opens the remote
                    // control screen.
                    vServer.setIsPreviouslyConnected(true);
                    VMRApplication.strgHelper.removeConnected();
                    VMRApplication.strgHelper.addNewVLCServer(vServer);
                    VMRApplication.strgHelper.savevlcServersToStorage();
                    VLC.ConnectedVLCServer.setConnectedVLC(vServer, 0);
                    Intent mainIntent = new Intent((Activity) context, RemoteControlActivity.class);
                    context.startActivity(mainIntent);
                    ((Activity) context).finish();
                }
            });
        }
    }

    /**
     * Hides progress and reports a wrong password; vServer keeps its values, so the user can edit
     * the password and press connect again.
     */
    public class VLCUnauthorizedListener implements Listener{

        @Override
        public void update() {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBarOverlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    LockableSwipeViewPager.setIsSwipeEnabled(true);
                    Toast.makeText(context, R.string.wrong_vlc_password_message , Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Hides progress, unlocks swiping and lets wifiTester show the VLC-not-found dialog.
     */
    public class VLCNotFoundListener implements Listener {

        @Override
        public void update() { //Event called when current Tested VLC is found to be unavailable
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBarOverlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    LockableSwipeViewPager.setIsSwipeEnabled(true);
                    wifiTester.showVLCNotFoundDialog_A();//vlc not found dialog
                }
            });

        }
    }
}
