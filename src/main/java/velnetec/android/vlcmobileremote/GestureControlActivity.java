/*
 * Turns a touch area into a gesture remote for the shared PlaybackSettings.DEFAULT connection,
 * with help content shown around it. controlModeOn selects between two states that
 * toggleControlMode switches. When it is true, the info and hint panels show, touch input is
 * detached and, if the feature is locked, a buy prompt appears. When it is false, the menu shows
 * and the GestureRecognizer receives touches. onResume registers four GestureCallback listeners
 * and resets the connection when needed; onPause removes the same listeners and may disconnect.
 * Hardware volume keys send one-step volume changes while the feature is unlocked and enabled in
 * settings.
 */
package velnetec.android.vlcmobileremote;

import app.ui.MultiTypeAdapter;

import velnetec.android.vlcmobileremote.model.GestureRecognizer;
import velnetec.android.vlcmobileremote.model.MenuItem2;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GestureCallback;
import app.callbacks.GestureDialogClickHandler;
import app.callbacks.GestureTask;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import dialogs.StatusBar;

import app.input.GestureListener;

import java.util.ArrayList;

import remote.PlaybackSettings;

import runnables.CancelCallback;
import app.runnable.TaskRunnable;

import support.DialogBuilder;

import app.tasks2.TypedWrapper;

import app.ui3.InsetActivity;

import compat.DialogParams;

public class GestureControlActivity extends InsetActivity {
    public final String logTag = "Gesture Activity";
    public View touchArea;
    public TextView firstTitleText;
    public TextView firstDescriptionText;
    public TextView secondTitleText;
    public TextView secondDescriptionText;
    public TextView footerText;
    public TextView premiumMessageText;
    public Button buyButton;
    public ImageButton helpButton;
    public LinearLayout hintLayout;
    public RelativeLayout controlLayout;
    public LinearLayout menuLayout;
    public RecyclerView gestureHelpList;
    public StatusBar helpDialog;
    public LinearLayout loadingLayout;
    public CircleProgressBar loadingProgressBar;
    /**
     * Built in onCreate; toggleControlMode attaches it to touchArea as the touch listener or
     * removes it.
     */
    public GestureRecognizer gestureListener;
    /** The loading views under the names the help dialog's buttons use, and whether its "try again" restarted the status service. */
    public LinearLayout statusView;
    public CircleProgressBar statusDetailsView;
    public boolean serviceStarted = false;
    public boolean volumeKeyHeld = false;
    /**
     * Each of these four listeners is added to one PlaybackSettings.DEFAULT holder in onResume and
     * removed from that same holder in onPause, so the pairing must match in both methods.
     */
    public final GestureCallback upCommandListener = new GestureCallback(this, 2);
    public final GestureCallback downCommandListener = new GestureCallback(this, 3);
    public final GestureCallback leftCommandListener = new GestureCallback(this, 0);
    public final GestureCallback rightCommandListener = new GestureCallback(this, 1);
    /**
     * True while the info and hint panel is shown and touches are not passed to the gesture
     * recognizer.
     */
    public boolean controlModeOn = false;
    public boolean touchEnabled = false;
    /**
     * Starts true so that the first volume key press sends a step.
     */
    public boolean volumeKeyReady = true;
    public final TypedWrapper connectionListener = new TypedWrapper(20, this);

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_gesture_control);
        this.firstTitleText = (TextView) this.findViewById(R.id.title_now_playing);
        this.firstDescriptionText = (TextView) this.findViewById(R.id.now_playing_time);
        this.secondTitleText = (TextView) this.findViewById(R.id.title_now_playing_1);
        this.secondDescriptionText = (TextView) this.findViewById(R.id.now_playing_time_1);
        this.footerText = (TextView) this.findViewById(R.id.volume_indicator);
        this.controlLayout = (RelativeLayout) this.findViewById(R.id.info_layout);
        (this.premiumMessageText = (TextView) this.findViewById(R.id.price_details)).setText("R.string.gesture_control_feature_title - "+ VMRApplication.unlockPrice);
        this.buyButton = (Button) this.findViewById(R.id.buy_button);
        this.helpButton = (ImageButton) this.findViewById(R.id.help_button);
        this.menuLayout = (LinearLayout) this.findViewById(R.id.primary_dashboard);
        this.hintLayout = (LinearLayout) this.findViewById(R.id.secondary_dashboard);
        this.loadingLayout = (LinearLayout) this.findViewById(R.id.progress_bar_layout);
        this.loadingProgressBar = (CircleProgressBar) this.findViewById(R.id.progress_bar);
        this.statusView = this.loadingLayout;
        this.statusDetailsView = this.loadingProgressBar;
        // Dialog helpDialog

        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.not_connected_status);
        DialogParams params = builder.params;
        params.message = params.context.getText(R.string.connect_first_hint);
        params.iconId = R.drawable.ic_info_dialog;
        builder.setPositiveButton(android.R.string.ok, new GestureDialogClickHandler(this, 1));
        params.cancelListener = new CancelCallback(1, this);
        String secondButtonText = getString(R.string.action_try_again);
        GestureDialogClickHandler secondButtonHandler = new GestureDialogClickHandler(this, 0);
        params.negativeText = secondButtonText;
        params.negativeListener = secondButtonHandler;
        helpDialog = builder.create();

        View touchPad = this.findViewById(R.id.gesture_control_layout);
        this.touchArea = touchPad;
        // Every state field of the recognizer is set explicitly before use, and pendingTask gets a
        // TaskRunnable bound to this recognizer.
        GestureRecognizer gestureRecognizer = new GestureRecognizer();
        gestureRecognizer.leftSwipe = false;
        gestureRecognizer.rightSwipe = false;
        gestureRecognizer.upSwipe = false;
        gestureRecognizer.downSwipe = false;
        gestureRecognizer.singleTap = false;
        gestureRecognizer.doubleTap = false;
        gestureRecognizer.longPress = false;
        gestureRecognizer.scrolling = false;
        gestureRecognizer.touchEnabled = false;
        gestureRecognizer.startX = 0.0f;
        gestureRecognizer.startY = 0.0f;
        gestureRecognizer.moved = false;
        gestureRecognizer.lastX = 0.0f;
        gestureRecognizer.lastY = 0.0f;
        gestureRecognizer.pointerCount = 0;
        gestureRecognizer.pendingTask = new TaskRunnable(29, gestureRecognizer);
        // A layout without gesture_control_layout stops creation with ExceptionInInitializerError
        // before the recognizer is given a view.
        if(touchPad==null) {
            Log.d("Gesture Recognizer", "Must pass a View");
            throw new ExceptionInInitializerError();
        }
        gestureRecognizer.view = touchPad;
        // Recognized gestures are reported to connectionListener, and the recognizer's
        // GestureDetector reports through a GestureListener bound to the same recognizer.
        gestureRecognizer.listener = this.connectionListener;
        gestureRecognizer.context = this;
        gestureRecognizer.gestureDetector = new GestureDetector(this, new GestureListener(gestureRecognizer, 1));
        // No touch listener is attached yet; toggleControlMode does that, and onResume always
        // calls it.
        this.gestureListener = gestureRecognizer;
        this.gestureHelpList = (RecyclerView) this.findViewById(R.id.info_recycler_view);
        int deviceOrientation = this.getResources().getConfiguration().orientation;
        GridLayoutManager layoutManager;
        // Orientation value 1 gets a single help column, and any other value gets two.
        if(deviceOrientation==1){
            layoutManager  = new GridLayoutManager(this, 1);
        }
        else {
            layoutManager  = new GridLayoutManager(this, 2);
        }
        this.gestureHelpList.setLayoutManager(layoutManager);
        MultiTypeAdapter multiViewAdapter = new MultiTypeAdapter(0);
        MenuItem2 leftMenuItem = new MenuItem2();
        leftMenuItem.iconRes = R.drawable.gesture_swipe_horizontal;
        leftMenuItem.title = this.getString(R.string.gesture_swipe_horizontal_title);
        leftMenuItem.description = this.getString(R.string.gesture_swipe_horizontal_desc);
        MenuItem2 leftMenuItem2 = new MenuItem2();
        leftMenuItem2.iconRes = R.drawable.gesture_hold;
        leftMenuItem2.title = this.getString(R.string.gesture_hold_title);
        leftMenuItem2.description = this.getString(R.string.gesture_hold_desc);
        MenuItem2 menuItem3 = new MenuItem2();
        menuItem3.iconRes = R.drawable.gesture_one_tap;
        menuItem3.title = this.getString(R.string.gesture_one_tap_title);
        menuItem3.description = this.getString(R.string.gesture_one_tap_desc);
        MenuItem2 menuItem4 = new MenuItem2();
        menuItem4.iconRes = R.drawable.gesture_two_finger_tap;
        menuItem4.title = this.getString(R.string.gesture_two_finger_tap_title);
        menuItem4.description = this.getString(R.string.gesture_two_finger_tap_desc);
        MenuItem2 rightMenuItem = new MenuItem2();
        rightMenuItem.iconRes = R.drawable.gesture_swipe_vertical;
        rightMenuItem.title = this.getString(R.string.gesture_swipe_vertical_title);
        rightMenuItem.description = this.getString(R.string.gesture_swipe_vertical_desc);
        MenuItem2 rightMenuItem2 = new MenuItem2();
        rightMenuItem2.iconRes = R.drawable.gesture_double_tap;
        rightMenuItem2.title = this.getString(R.string.gesture_double_tap_title);
        rightMenuItem2.description = this.getString(R.string.gesture_double_tap_desc);
        // The six help entries appear in insertion order: horizontal swipe, hold, one tap,
        // two-finger tap, vertical swipe, double tap.
        ArrayList arrayList = new ArrayList();
        multiViewAdapter.items = arrayList;
        arrayList.add(leftMenuItem);
        ((ArrayList<Object>) multiViewAdapter.items).add(leftMenuItem2);
        ((ArrayList<Object>) multiViewAdapter.items).add(menuItem3);
        ((ArrayList<Object>) multiViewAdapter.items).add(menuItem4);
        ((ArrayList<Object>) multiViewAdapter.items).add(rightMenuItem);
        ((ArrayList<Object>) multiViewAdapter.items).add(rightMenuItem2);
        this.gestureHelpList.setAdapter(multiViewAdapter);
    }

    /**
     * The help button flips between the help panel and the live touch pad.
     */
    public void helpTap(View view) {
        this.toggleControlMode();
    }

    /**
     * Key 4 is always consumed. When the feature is unlocked and the help panel is showing, it
     * closes the panel instead of leaving; otherwise it goes back.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==4) {
            if(VMRApplication.isGestureControlUnlocked()){
                if (this.controlModeOn) {
                    this.toggleControlMode();
                    return true;
                }
            }
            super.onBackPressed();
            return true;
        }else{
            // Keys 25 and 24 send one volume-down or volume-up step only when the feature is
            // unlocked and the "device_volume_button_key" preference is on, which it is by
            // default. In those cases the press is consumed; otherwise false is returned.
            if(keyCode==25)
            {
                if(VMRApplication.isGestureControlUnlocked())
                {
                    if(((SharedPreferences) VMRApplication.settings.c).getBoolean("device_volume_button_key",true))
                    {
                        // volumeKeyReady is cleared before the step and a GestureTask is posted
                        // 100 ms later. Presses arriving while the flag is false are consumed
                        // without sending a step.
                        if(this.volumeKeyReady)
                        {
                            this.volumeKeyReady = false;
                            PlaybackSettings.DEFAULT.setVolumeDown(1);
                            new Handler().postDelayed(new GestureTask(this, 0), 100L);
                        }
                        return true;
                    }
                }
            }
            else if(keyCode==24)
            {
                if(VMRApplication.isGestureControlUnlocked())
                {
                    if(((SharedPreferences) VMRApplication.settings.c).getBoolean("device_volume_button_key",true))
                    {
                        if(this.volumeKeyReady)
                        {
                            this.volumeKeyReady = false;
                            PlaybackSettings.DEFAULT.setVolumeUp(1);
                            new Handler().postDelayed(new GestureTask(this, 1), 100L);
                        }
                        return true;
                    }
                }
            }
            // Every other key returns false here without passing through super.onKeyDown.
            return false;
        }
    }

    /**
     * Unregisters the four listeners. The connection is dropped only when no VMRAppWidgetProvider
     * widget is placed and settings.c() returns false.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PlaybackSettings.DEFAULT.pendingCommandsCallbackHolder.h(this.leftCommandListener);
        PlaybackSettings.DEFAULT.pendingSeekCallbackHolder.h(this.rightCommandListener);
        PlaybackSettings.DEFAULT.pendingRequestCallbackHolder.h(this.upCommandListener);
        PlaybackSettings.DEFAULT.pendingRateCallbackHolder.h(this.downCommandListener);
        if(AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, VMRAppWidgetProvider.class)).length <= 0) {
            if(!VMRApplication.settings.c()) {
                PlaybackSettings.DEFAULT.disconnect();
            }
        }
        // Window flag 128 is cleared under the same settings.d() check that adds it in onResume.
        if(VMRApplication.settings.d()) {
            this.getWindow().clearFlags(128);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PlaybackSettings.DEFAULT.pendingCommandsCallbackHolder.b(this.leftCommandListener);
        PlaybackSettings.DEFAULT.pendingSeekCallbackHolder.b(this.rightCommandListener);
        PlaybackSettings.DEFAULT.pendingRequestCallbackHolder.b(this.upCommandListener);
        PlaybackSettings.DEFAULT.pendingRateCallbackHolder.b(this.downCommandListener);
        // Since && binds tighter than ||, this reads as !active || (no widgets && !settings.c()).
        // With active true and one widget placed, nothing is reset; with active false, a reset
        // always happens.
        if(!PlaybackSettings.DEFAULT.active
                || AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, VMRAppWidgetProvider.class)).length <= 0
                && !VMRApplication.settings.c()) {
            PlaybackSettings.DEFAULT.reset();
        }
        if(VMRApplication.settings.d()) {
			this.getWindow().addFlags(128);
		}
        // controlModeOn is set to the opposite of the wanted state because toggleControlMode below
        // flips it. An unlocked feature ends with false and the touch pad live; a locked one ends
        // with true and the hint panel with its buy prompt.
        if(VMRApplication.isGestureControlUnlocked()){
            this.controlModeOn = true;
            this.helpButton.setVisibility(View.VISIBLE);
        }else{
            this.controlModeOn = false;
            this.helpButton.setVisibility(View.INVISIBLE);
            new P_2(this, oq.i(this).a("gesturecontrols"));
        }
        this.toggleControlMode();
	}

    /**
     * Opens the purchase screen; returning here runs onResume again, which rechecks the unlock
     * state.
     */
    public void buy(final View view) {
        this.startActivity(new Intent(this, BuyPremiumActivity.class));
    }

    /**
     * Posts a GestureTask constructed with 2 after 100 ms, on a Handler bound to the calling
     * thread's looper.
     */
    public final void scheduleDelayedRefresh() {
        new Handler().postDelayed(new GestureTask(this, 2), 100L);
    }

    /** A gesture was refused while locked (GestureListener): back to the controls with the buy prompt. */
    public final void onGestureLocked() {
        this.toggleControlMode();
    }

    /**
     * Does nothing for ad-free users; otherwise e() is called on h_2.b(this) only when its c()
     * returns true.
     */
    public final void disconnectIfConnected() {
        if(!VMRApplication.isAdFree()) {
            if(h_2.b(this).c()) {
                h_2.b(this).e();
            }
        }
    }

    /**
     * recognizer.touchEnabled and the view's touch listener are always changed together, so
     * gestures are live only while controlModeOn is false. The view null checks skip the touch
     * change but still update the panels.
     */
    public final void toggleControlMode() {
        if(!this.controlModeOn) {
            this.controlModeOn = true;
            this.helpButton.setActivated(true);
            this.controlLayout.setVisibility(View.VISIBLE);
            this.menuLayout.setVisibility(View.GONE);
            this.hintLayout.setVisibility(View.VISIBLE);
            GestureRecognizer gestureRecognizer = this.gestureListener;
            View touchable = gestureRecognizer.view;
            if(touchable!=null) {
                gestureRecognizer.touchEnabled = false;
                touchable.setOnTouchListener(null);
            }
            // The prompt text combines the feature title resource with VMRApplication.unlockPrice,
            // and the buy button shows with it.
            if(!VMRApplication.isGestureControlUnlocked()) {
                Log.d("Gesture", "Control");
                String remoteServer = getString(R.string.gesture_control_feature_title) + " - " + VMRApplication.unlockPrice;
                this.premiumMessageText.setText(remoteServer);
                this.premiumMessageText.setVisibility(View.VISIBLE);
                this.buyButton.setVisibility(View.VISIBLE);
            }else {
                this.premiumMessageText.setVisibility(View.GONE);
                this.buyButton.setVisibility(View.GONE);
            }
        }else {
            this.controlModeOn = false;
            this.helpButton.setActivated(false);
            this.controlLayout.setVisibility(View.GONE);
            // Leaving the panel always hides the buy prompt, even while the feature is locked;
            // only a later toggle back into the panel shows it again.
            this.premiumMessageText.setVisibility(View.GONE);
            this.buyButton.setVisibility(View.GONE);
            this.menuLayout.setVisibility(View.VISIBLE);
            this.hintLayout.setVisibility(View.INVISIBLE);
            GestureRecognizer gestureRecognizer2 = this.gestureListener;
            View touchable2 = gestureRecognizer2.view;
            if(touchable2!=null) {
                gestureRecognizer2.touchEnabled = true;
                touchable2.setOnTouchListener(gestureRecognizer2);
            }
        }
    }

    /**
     * The bundle is cleared after super has written to it, so the activity is always recreated
     * from its defaults, and onResume then sets the control mode again.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.clear();
    }
}
