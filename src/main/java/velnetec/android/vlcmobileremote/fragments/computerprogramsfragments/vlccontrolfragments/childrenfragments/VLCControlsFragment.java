/*
 * Drives a VLC remote-control screen: it shows the current track's title, position, volume and
 * button states, and sends taps, holds and slider drags as commands through the object returned by
 * VLCCurrentTrackHelper.GetInstance(). onCreateView inflates a light or dark layout and looks up
 * the views, then InitialSetup attaches every listener in onPostExecute on the main thread.
 * onResume registers four listener objects on that helper's event sources and onPause removes
 * them, so display updates arrive only while the fragment is resumed. UpdateDisplay_Listener
 * copies the static CurrentTrack fields into the views. Three panels (play, DVD, advanced) share
 * one area and are switched through two visibility flags. Held buttons reuse one Handler that
 * reposts a runnable every repeatButtonDelay milliseconds.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.helper.VLCBrowseHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.helper.WatchUpdateHelper;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.ReviewNPurchaseRequestHelper;
import velnetec.android.vlcmobileremote.services.CallStateListener;
import velnetec.android.vlcmobileremote.tools.AskToChangeSkipIntervalForWidgetDialog;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.Tools;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class VLCControlsFragment extends Fragment implements View.OnClickListener,
        View.OnLongClickListener{

    /**
     * Static, so it is shared by every instance of this fragment; it is set from the parent
     * fragment in onAttach and cleared in onDetach, and the listeners below call it to show or
     * hide the parent's refresh bar.
     */
    static ToggleProgressBarInitiator toggleProgressBar;

    /**
     * Callback the parent fragment must implement; true shows its refresh bar and false hides it.
     */
    public interface ToggleProgressBarInitiator {
        void toggleRefreshBar(boolean show);
    }

    /**
     * Second callback the parent fragment must implement; it is invoked when the track area is
     * tapped and once after the first connection if nothing is playing.
     */
    public interface ToggleViewsInitiator {
        void toggleVViews();
    }

    ToggleViewsInitiator toggleViews;

    /**
     * Located in onCreateView; their click, long-click and touch listeners are attached later by
     * InitialSetup, so until that runs these buttons do nothing.
     */
    ImageButton fullscreenBtn, loopBtn, shuffleBtn,
            fastForwardBtn, fastRewindBtn, playBtn, playNextBtn, playPreviousBtn, stopButton,
            volumeIncreaseButton, volumeDecreaseButton, extraPlayBtn, subTitleBtn,
            gotoBrowseSwitcher, extraControlSwitcher, dvdSwitcher, gotoGestureControlSwitcher;
    /**
     * Holds the most recent status toast so that onPause can cancel it; each new message replaces
     * the reference rather than queueing.
     */
    Toast messageToast;

    private TextView textViewPosition, textViewTitle, textViewCurrentTrack, textViewAlbum, textViewArtist,
            textViewLength, textViewVolumeIndicator, textViewSkipIntervalLabel;

    /**
     * Shared by every press-and-hold button: ACTION_DOWN creates a new Handler and starts a
     * repeating runnable, ACTION_UP or ACTION_CANCEL removes that runnable and sets this back to
     * null.
     */
    private Handler mHandler;
    /**
     * Milliseconds between repeats while a button is held; at 100 ms, holding for one second fires
     * the action about ten times, plus the immediate first call.
     */
    final int repeatButtonDelay = 100;
    /**
     * Used as an "already reported" marker rather than being shown: showVLCNotFoundDialog sets it
     * when it opens the dialog and skips the dialog while it is non-null, and the first successful
     * update after a connection clears it.
     */
    Toast vlcNotFoundToast;
    /**
     * Volume ceiling in VLC units; 50 is only the starting value, since setUpVolumeSeekBar
     * recomputes it from the settings on every resume.
     */
    int maxVLCVolume = 50;
    /**
     * isNewlyLaunched limits the first-connection actions to once per fragment creation; the two
     * Accessing flags pause seek-bar updates while the user drags; the last two allow at most one
     * review prompt and one permission request per instance.
     */
    boolean isNewlyLaunched = false, isTimeSeekBarAccessing = false, isVolumeSeekBarAccessing = false,
            hasReviewShown = false, hasPermissionRequested = false;
    private SeekBar setSkipIntervalSeekBar, timeSeekBar, volumeSeekBarDefaultThumb;
    AlertDialog vlcNotFoundDialog;
    // Classes
    RelativeLayout control_layout, draggableLayout;
    LinearLayout playControlsLayout, dvdControlsLayout, advancedControlsLayout;
    RemoteStarted_Listener remoteStarted_Listener;
    RemoteStopped_Listener remoteStopped_Listener;
    UpdateDisplay_Listener updateDisplay_Listener;
    VLCNotFound_Listener vlcNotFound_Listener;
    CallStateListener mCallStateListener;
    WatchUpdateHelper mWatchUpdateHelper;
    AskToChangeSkipIntervalForWidgetDialog changeSkipIntervalForWidgetPromptDialog;
    ReviewNPurchaseRequestHelper reviewHelper;
    //Fields
    boolean isDVDControlsVisible, isAdvanceControlsVisible;
    Context context;
    /**
     * Localized placeholder title; it replaces the title when the player reports "stopped", and a
     * title equal to it is treated as "nothing playing" on first connection.
     */
    String nowPlaying = null;
    View advanceControlsContainer, dvdSwitcherContainer;

    /**
     * Builds the four event listeners once so that the same instances are later added in onResume
     * and removed in onPause; removal only matches if the same objects are used.
     */
    public VLCControlsFragment() {
        remoteStarted_Listener = new RemoteStarted_Listener();
        remoteStopped_Listener = new RemoteStopped_Listener();
        updateDisplay_Listener = new UpdateDisplay_Listener();
        vlcNotFound_Listener = new VLCNotFound_Listener();
        isDVDControlsVisible = false;
        isAdvanceControlsVisible = false;
        // Registering here satisfies the AndroidX rule that result launchers be registered before
        // the fragment is created; the result itself is ignored.
        notificationRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            // No action needed after permission result
        });
    }

    /**
     * Takes both callbacks from the parent fragment, so this fragment must be nested inside a
     * fragment that implements both interfaces; a parent that implements neither throws a
     * ClassCastException. A null parent casts without error and leaves both fields null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            toggleViews = (ToggleViewsInitiator) getParentFragment();
            toggleProgressBar = (ToggleProgressBarInitiator) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("must implement Listeners");
        }
    }

    /**
     * Clears both callbacks so the detached parent is no longer referenced; since
     * toggleProgressBar is static this also clears it for any other instance.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        toggleViews = null;
        toggleProgressBar = null;
    }

    /**
     * Runs once per fragment instance, before any view exists; isNewlyLaunched set here allows the
     * first-connection block in UpdateDisplay_Listener to run one time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDVDControlsVisible = false;
        isNewlyLaunched = true;
        // Resolved once here because the update listener compares CurrentTrack.title against this
        // exact string.
        nowPlaying = getActivity().getResources().getString(R.string.now_playing);
        mWatchUpdateHelper = new WatchUpdateHelper(getActivity());
        mCallStateListener = new CallStateListener(getActivity());
    }

    /**
     * Picks the dark or light layout, looks up every view, selects the play panel and then hands
     * listener wiring to InitialSetup; the host activity must be a RemoteControlActivity because
     * of the cast below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        context = getActivity();
        View view;
        // Both layouts must contain the same view IDs, because every lookup below is done without
        // checking for null.
        if(ThemeChangeHelper.isDarkTheme()){
            view = inflater.inflate(R.layout.fragment_vlc_controls_dark_theme, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_vlc_controls, container, false);
        }

        // Main Layout
        control_layout = (RelativeLayout) view.findViewById(R.id.current_track_layout);
        draggableLayout = (RelativeLayout) view.findViewById(R.id.draggable_layout);

        //// Top Layout
        playControlsLayout = (LinearLayout) view.findViewById(R.id.play_controls_layout);
        dvdControlsLayout = (LinearLayout) view.findViewById(R.id.dvd_controls_layout);
        advancedControlsLayout = (LinearLayout) view.findViewById(R.id.advanced_controls_layout);

        textViewTitle = (TextView) view.findViewById(R.id.title_now_playing);
        textViewCurrentTrack = (TextView) view.findViewById(R.id.currenttrack);
        textViewAlbum = (TextView) view.findViewById(R.id.album_now_playing);
        textViewArtist = (TextView) view.findViewById(R.id.artist_now_playing);
        textViewVolumeIndicator = (TextView) view.findViewById(R.id.volume_indicator);

        // Dashboard & Bottom Navigation
        extraPlayBtn = (ImageButton) view.findViewById(R.id.toggle_play_extra);
        subTitleBtn = (ImageButton) view.findViewById(R.id.toggle_subtitle);
        fullscreenBtn = (ImageButton) view.findViewById(R.id.toggle_fullscreen);
        gotoBrowseSwitcher = (ImageButton) view.findViewById(R.id.go_comp_browse_2);
        gotoGestureControlSwitcher = (ImageButton) view.findViewById(R.id.goto_gesture_controls);
        advanceControlsContainer = view.findViewById(R.id.advanced_controls_container);
        extraControlSwitcher = (ImageButton) view.findViewById(R.id.show_extra_controls);
        dvdSwitcherContainer = view.findViewById(R.id.dvd_switcher_container);
        dvdSwitcher = (ImageButton) view.findViewById(R.id.dvd_switcher);

        // Play Controls
        textViewPosition = (TextView) view.findViewById(R.id.now_playing_current_position);
        textViewLength = (TextView) view.findViewById(R.id.now_playing_length);
        textViewSkipIntervalLabel = (TextView) view.findViewById(R.id.skip_interval_label);
        setSkipIntervalSeekBar = (SeekBar) view.findViewById(R.id.set_skip_interval_seekbar);
        timeSeekBar = (SeekBar) view.findViewById(R.id.time_seek_bar);
        volumeSeekBarDefaultThumb = (SeekBar) view.findViewById(R.id.volume_seek_bar_default_thumb);
        loopBtn = (ImageButton) view.findViewById(R.id.toggle_loop);
        shuffleBtn = (ImageButton) view.findViewById(R.id.toggle_shuffle);
        fastRewindBtn = (ImageButton) view.findViewById(R.id.fast_rewind);
        fastForwardBtn = (ImageButton) view.findViewById(R.id.fast_forward);
        playBtn = (ImageButton) view.findViewById(R.id.toggle_play);
        playNextBtn = (ImageButton) view.findViewById(R.id.goto_next);
        playPreviousBtn = (ImageButton) view.findViewById(R.id.goto_previous);
        stopButton = (ImageButton) view.findViewById(R.id.stop);
        volumeIncreaseButton = (ImageButton) view.findViewById(R.id.increase_volume_button);
        volumeDecreaseButton = (ImageButton) view.findViewById(R.id.decrease_volume_button);
        // Called after the layouts are found so that its null checks pass; this makes the play
        // panel the starting panel on every view creation.
        showPlayerControls();
        // doInBackground only returns the view, so the listener wiring happens in onPostExecute on
        // the main thread after this method has already returned the view.
        new InitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, view);
        // The false argument is passed unchanged to the helper's constructor; the helper is used
        // only by showReviewSnackBar.
        reviewHelper = new ReviewNPurchaseRequestHelper((RemoteControlActivity) getActivity(), false);
        return view;
    }

    /**
     * Wires only the extra play button; both clicks and long clicks go to this fragment's onClick
     * and onLongClick.
     */
    void setUpDashBoardViews(View view) {
        extraPlayBtn.setOnClickListener(this);
        extraPlayBtn.setOnLongClickListener(this);
    }

    /**
     * The browse and gesture buttons get no long-click listener, so a long press on them shows no
     * label toast.
     */
    void setUpBottomBarControls(View view) {
        subTitleBtn.setOnClickListener(this);
        subTitleBtn.setOnLongClickListener(this);
        fullscreenBtn.setOnClickListener(this);
        fullscreenBtn.setOnLongClickListener(this);
        gotoBrowseSwitcher.setOnClickListener(this);
        gotoGestureControlSwitcher.setOnClickListener(this);
        extraControlSwitcher.setOnClickListener(this);
        extraControlSwitcher.setOnLongClickListener(this);

        dvdSwitcher.setOnClickListener(this);
        dvdSwitcher.setOnLongClickListener(this);
    }

    /**
     * Attaches the slider listeners, the press-and-hold touch listeners for fast seek, and the
     * click and long-click handlers for the remaining play buttons.
     */
    void setUpPlayControls(View view) {
        Log.d("VLCMRemote", "clicking play controls");
        //SkipInterval
        setSkipIntervalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Looks up the label for the slider position in skipIntervalHashMap; a position
                // with no entry yields null and the label is set to that.
                textViewSkipIntervalLabel.setText(VLCCurrentTrackHelper.GetInstance().skipIntervalHashMap.get(progress));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                textViewSkipIntervalLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Only positions 0 through 6 are saved; any other value still produces the toast
                // below but leaves the stored interval unchanged.
                Integer _value = seekBar.getProgress();
                if (_value >= 0 && _value <= 6) {
                    VMRApplication.SH.setSkipIntervalValue(_value);
                }
                // When this setting returns true, the widget interval prompt is also shown and the
                // toast is long; otherwise only a short toast appears.
                if (VMRApplication.SH.getDoNotShowSkipIntervalForDialogPreference()) {
                    if (changeSkipIntervalForWidgetPromptDialog != null) {
                        changeSkipIntervalForWidgetPromptDialog.show(getActivity().getFragmentManager(), "changeIntervalWidgetPromptDialog");
                    }
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.skip_interval_message) + VLCCurrentTrackHelper.GetInstance().skipIntervalHashMap.get(seekBar.getProgress()), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.skip_interval_message) + VLCCurrentTrackHelper.GetInstance().skipIntervalHashMap.get(seekBar.getProgress()), Toast.LENGTH_SHORT).show();
                }
                // The label is visible only while the thumb is being dragged.
                textViewSkipIntervalLabel.setVisibility(View.GONE);
            }
        });

        // Setup timeSeekBar
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Holds the last value the user dragged to; only used to forward the seek command.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue,
                                          boolean fromUser) {
                // Ignores calls caused by setProgress in the update listener, so refreshing the
                // display does not send a seek back to the player.
                if (!fromUser) {
                    return;
                }
                progress = progresValue;
                // Writes the new position into CurrentTrack before the player confirms it, and
                // when the connection has succeeded the display refresh is triggered at once so
                // the time label follows the drag.
                CurrentTrack.time = Integer.toString(progresValue);
                VLCCurrentTrackHelper.GetInstance().seekControl(progress);
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    VLCCurrentTrackHelper.GetInstance().dataDownloaded.update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this flag is true the update listener leaves timeSeekBar's progress alone,
                // so incoming status does not move the thumb under the user's finger.
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    isTimeSeekBarAccessing = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    // Keeps the flag set for 2 seconds after release, so updates that still carry
                    // the old position do not snap the thumb back before the player reports the
                    // new one.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isTimeSeekBarAccessing = false;
                        }
                    }, 2000);
                }
                // Vibrates on every release, whether or not a connection exists.
                vibrationAlert();
            }
        });

        // Setup volumeSeekBar
        volumeSeekBarDefaultThumb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue,
                                          boolean fromUser) {
                // Same pattern as the time slider: programmatic setProgress calls are ignored, and
                // user drags update CurrentTrack.volume and send the volume immediately.
                if (!fromUser) {
                    return;
                }
                progress = progressValue;
                CurrentTrack.volume = Integer.toString(progressValue);
                VLCCurrentTrackHelper.GetInstance().volumeControl(Integer.toString(progress));
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    VLCCurrentTrackHelper.GetInstance().dataDownloaded.update();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    isVolumeSeekBarAccessing = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isVolumeSeekBarAccessing = false;
                        }
                    }, 2000);
                }
                vibrationAlert();
            }
        });

        loopBtn.setOnClickListener(this);
        loopBtn.setOnLongClickListener(this);
        shuffleBtn.setOnClickListener(this);
        shuffleBtn.setOnLongClickListener(this);

        // Rewind repeats while held: ACTION_DOWN starts the loop, ACTION_UP or ACTION_CANCEL stops
        // it. Returning true claims the gesture so later events of the same touch reach this
        // listener.
        fastRewindBtn.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With no connection, hasConnected shows a toast and the press is swallowed
                // without starting the loop, so mHandler stays null and the later ACTION_UP
                // returns early without vibrating.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    fastRewindBtn.setPressed(true);
                    // A delay of 0 queues the first rewind at once; repeatRewind then reposts
                    // itself every repeatButtonDelay ms until it is removed.
                    mHandler = new Handler();
                    mHandler.postDelayed(repeatRewind, 0);
                    return true;
                }
                // Both release and cancel stop the loop, so a finger that slides off the button
                // does not leave it seeking.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    fastRewindBtn.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(repeatRewind);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                // Other actions, such as ACTION_MOVE, are not consumed.
                return false;
            }
        });

        // Mirror of the rewind listener, driving repeatForward instead of repeatRewind.
        fastForwardBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    fastForwardBtn.setPressed(true);
                    mHandler = new Handler();
                    mHandler.postDelayed(repeatForward, 0);
                    return true;


                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    fastForwardBtn.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(repeatForward);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                return false;
            }
        });
        playBtn.setOnClickListener(this);
        playBtn.setOnLongClickListener(this);
        playNextBtn.setOnClickListener(this);
        playNextBtn.setOnLongClickListener(this);
        playPreviousBtn.setOnClickListener(this);
        playPreviousBtn.setOnLongClickListener(this);
        stopButton.setOnClickListener(this);
        stopButton.setOnLongClickListener(this);
        volumeIncreaseButton.setOnClickListener(this);
        volumeIncreaseButton.setOnLongClickListener(this);
        volumeDecreaseButton.setOnClickListener(this);
        volumeDecreaseButton.setOnLongClickListener(this);
    }

    /**
     * Buttons here are local variables since nothing else needs them; the four delay buttons
     * repeat while held like the seek buttons, and the rest send single commands through onClick.
     */
    void setUpAdvancedControls(View view) {
        ImageButton cropButton = (ImageButton) view
                .findViewById(R.id.toggle_crop);
        cropButton.setOnClickListener(this);
        cropButton.setOnLongClickListener(this);

        ImageButton aspectRatioButton = (ImageButton) view
                .findViewById(R.id.toggle_aspect_ratio);
        aspectRatioButton.setOnClickListener(this);
        aspectRatioButton.setOnLongClickListener(this);

        ImageButton screenShotButton = (ImageButton) view
                .findViewById(R.id.take_screenshot);
        screenShotButton.setOnClickListener(this);
        screenShotButton.setOnLongClickListener(this);

        ImageButton changeAudioOutputButton = (ImageButton) view
                .findViewById(R.id.change_audio_output);
        changeAudioOutputButton.setOnClickListener(this);
        changeAudioOutputButton.setOnLongClickListener(this);

        final Button subDelayDecrease = (Button) view
                .findViewById(R.id.subtitle_delay_decrease);
        // Holding lowers the subtitle delay step by step using the shared mHandler, the same way
        // the seek buttons do; the other three delay buttons below follow the same pattern.
        subDelayDecrease.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    subDelayDecrease.setPressed(true);
                    mHandler = new Handler();
                    mHandler.postDelayed(subtitleDelayDecrease, 0);
                    return true;


                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    subDelayDecrease.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(subtitleDelayDecrease);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                return false;

            }
        });

        // Toggled by a single tap; it has no long-click label.
        final Button toggleSubtitle = (Button) view
                .findViewById(R.id.toggle_subtitle_extra);
        toggleSubtitle.setOnClickListener(this);

        final Button subDelayIncrease = (Button) view
                .findViewById(R.id.subtitle_delay_increase);
        subDelayIncrease.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    subDelayIncrease.setPressed(true);
                    mHandler = new Handler();
                    mHandler.postDelayed(subtitleDelayIncrease, 0);
                    return true;


                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    subDelayIncrease.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(subtitleDelayIncrease);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                return false;

            }
        });

        final Button audioDelayDecrease = (Button) view
                .findViewById(R.id.audio_track_delay_decrease);
        audioDelayDecrease.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    audioDelayDecrease.setPressed(true);
                    mHandler = new Handler();
                    mHandler.postDelayed(audioTrackDelayDecrease, 0);
                    return true;


                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    audioDelayDecrease.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(audioTrackDelayDecrease);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                return false;

            }
        });

        final Button toggleAudioTrack = (Button) view
                .findViewById(R.id.toggle_audio_track);
        toggleAudioTrack.setOnClickListener(this);

        final Button audioDelayIncrease = (Button) view
                .findViewById(R.id.audio_track_delay_increase);
        audioDelayIncrease.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!hasConnected()) {
                        return true;
                    }
                    audioDelayIncrease.setPressed(true);
                    mHandler = new Handler();
                    mHandler.postDelayed(audioTrackDelayIncrease, 0);
                    return true;


                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    audioDelayIncrease.setPressed(false);
                    if (mHandler == null) {
                        return true;
                    }
                    mHandler.removeCallbacks(audioTrackDelayIncrease);
                    mHandler = null;
                    vibrationAlert();
                    return true;
                }
                return false;

            }
        });

        ImageButton playbackSpeedSlower = (ImageButton) view
                .findViewById(R.id.playback_speed_slower);
        playbackSpeedSlower.setOnClickListener(this);
        playbackSpeedSlower.setOnLongClickListener(this);

        ImageButton playbackSpeedSlow = (ImageButton) view
                .findViewById(R.id.playback_speed_slow);
        playbackSpeedSlow.setOnClickListener(this);
        playbackSpeedSlow.setOnLongClickListener(this);

        ImageButton playbackSpeedFast = (ImageButton) view
                .findViewById(R.id.playback_speed_fast);
        playbackSpeedFast.setOnClickListener(this);
        playbackSpeedFast.setOnLongClickListener(this);


        ImageButton playbackSpeedFaster = (ImageButton) view
                .findViewById(R.id.playback_speed_faster);
        playbackSpeedFaster.setOnClickListener(this);
        playbackSpeedFaster.setOnLongClickListener(this);
    }

    /**
     * Every DVD button sends one command per tap through onClick; all except OK also show a label
     * on long press.
     */
    void setUpDVDControls(View view) {
        Button dvdDiscMenu = (Button) view.findViewById(R.id.dvd_disc_menu);
        dvdDiscMenu.setOnClickListener(this);
        dvdDiscMenu.setOnLongClickListener(this);

        // OK has no long-click listener, and onLongClick has no label case for it either.
        Button dvdOK = (Button) view.findViewById(R.id.dvd_nav_ok);
        dvdOK.setOnClickListener(this);

        ImageButton dvdNavUp = (ImageButton) view.findViewById(R.id.dvd_nav_up);
        dvdNavUp.setOnClickListener(this);
        dvdNavUp.setOnLongClickListener(this);

        ImageButton dvdNavDown = (ImageButton) view.findViewById(R.id.dvd_nav_down);
        dvdNavDown.setOnClickListener(this);
        dvdNavDown.setOnLongClickListener(this);

        ImageButton dvdNavLeft = (ImageButton) view.findViewById(R.id.dvd_nav_left);
        dvdNavLeft.setOnClickListener(this);
        dvdNavLeft.setOnLongClickListener(this);

        ImageButton dvdNavRight = (ImageButton) view.findViewById(R.id.dvd_nav_right);
        dvdNavRight.setOnClickListener(this);
        dvdNavRight.setOnLongClickListener(this);

        ImageButton dvdChapterPrev = (ImageButton) view.findViewById(R.id.dvd_chapter_prev);
        dvdChapterPrev.setOnClickListener(this);
        dvdChapterPrev.setOnLongClickListener(this);

        ImageButton dvdChapterNext = (ImageButton) view.findViewById(R.id.dvd_chapter_next);
        dvdChapterNext.setOnClickListener(this);
        dvdChapterNext.setOnLongClickListener(this);

        ImageButton dvdTitlePrev = (ImageButton) view.findViewById(R.id.dvd_title_prev);
        dvdTitlePrev.setOnClickListener(this);
        dvdTitlePrev.setOnLongClickListener(this);

        ImageButton dvdTitleNext = (ImageButton) view.findViewById(R.id.dvd_title_next);
        dvdTitleNext.setOnClickListener(this);
        dvdTitleNext.setOnLongClickListener(this);
    }

    /**
     * Built once from InitialSetup and shown later by showVLCNotFoundDialog; it uses the parent
     * fragment's context, so it must run while the fragment is attached to a parent.
     */
    void setupVLCNotFoundDialog() {
        vlcNotFoundDialog = new AlertDialog.Builder(getParentFragment().getContext())
                .setTitle(R.string.vlc_not_found_title)
                .setMessage(R.string.vlc_not_found_message_VC)
                .setNegativeButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            // Empty on purpose: AlertDialog dismisses itself when a button is
                            // pressed, so OK only closes the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setIcon(R.drawable.ic_dialog_alert_holo_light).create();
    }

    /**
     * The dialog opens only when the input-controls and program-list containers are both GONE, the
     * parent fragment is visible, and no dialog has been reported since the last successful
     * connection. The browse and playlist refreshes at the end run on every call.
     */
    public void showVLCNotFoundDialog(final RemoteControlActivity parentActivity) {
        if (parentActivity.inputControlsFragmentContainer.getVisibility() == View.GONE
                && parentActivity.compProgramsListFragmentContainer.getVisibility() == View.GONE
                && getParentFragment().isVisible() && vlcNotFoundToast == null) {
            // Opening the dialog also sets vlcNotFoundToast; the toast is created but not shown,
            // and its presence blocks further dialogs until a successful update clears it.
            vlcNotFoundDialog.show();
            vlcNotFoundToast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.vlc_not_found_title)
                    + getActivity().getResources().getString(R.string.vlc_not_found_message_VC), Toast.LENGTH_LONG);
            // Shows the parent's refresh bar while VLC is not found; the next successful
            // connection hides it again.
            toggleProgressBar.toggleRefreshBar(true);
        }
        BrowseFragment.update();
        PlaylistFragment.update(false);
    }

    /**
     * Safe to call before the dialog exists or while it is closed, because both cases are checked
     * first.
     */
    public void hideVLCNotFoundDialog() {
        if (vlcNotFoundDialog != null && vlcNotFoundDialog.isShowing()) vlcNotFoundDialog.dismiss();
    }

    /**
     * The panel methods keep one rule: at most one of isDVDControlsVisible and
     * isAdvanceControlsVisible is true, and both false means the play panel is showing. The null
     * checks make calls before onCreateView do nothing.
     */
    public void showDVDControls() {
        if (playControlsLayout != null && dvdControlsLayout != null && advancedControlsLayout != null) {
            playControlsLayout.setVisibility(View.GONE);
            advancedControlsLayout.setVisibility(View.GONE);
            dvdControlsLayout.setVisibility(View.VISIBLE);
            isDVDControlsVisible = true;
            isAdvanceControlsVisible = false;
            dvdSwitcherContainer.setVisibility(View.VISIBLE);
            advanceControlsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resets both flags, so shouldGoBack afterwards returns true.
     */
    public void showPlayerControls() {
        if (playControlsLayout != null && dvdControlsLayout != null && advancedControlsLayout != null) {
            playControlsLayout.setVisibility(View.VISIBLE);
            advancedControlsLayout.setVisibility(View.GONE);
            dvdControlsLayout.setVisibility(View.GONE);
            dvdSwitcherContainer.setVisibility(View.GONE);
            advanceControlsContainer.setVisibility(View.GONE);
            isDVDControlsVisible = false;
            isAdvanceControlsVisible = false;
        }
    }

    /**
     * While this panel is visible the update listener shows playback speed instead of volume in
     * the indicator.
     */
    public void showAdvancedControls() {
        if (playControlsLayout != null && dvdControlsLayout != null && advancedControlsLayout != null) {
            playControlsLayout.setVisibility(View.GONE);
            advancedControlsLayout.setVisibility(View.VISIBLE);
            dvdControlsLayout.setVisibility(View.GONE);
            isAdvanceControlsVisible = true;
            isDVDControlsVisible = false;
            dvdSwitcherContainer.setVisibility(View.GONE);
            advanceControlsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stop button is shown or removed from the layout according to a stored setting read on
     * every resume.
     */
    void setStopButtonVisibility() {
        if (VMRApplication.SH.getStopButtonVisibilityValue()) {
            stopButton.setVisibility(View.VISIBLE);
        } else {
            stopButton.setVisibility(View.GONE);
        }
    }

    /**
     * The stored maximum is a percentage and VLC volume is scaled by 2.56, so a setting of 100
     * gives 256 and a setting of 50 gives 128 as the slider maximum.
     */
    void setUpVolumeSeekBar() {
        if (volumeSeekBarDefaultThumb != null) {
            // Converts the percentage setting to VLC volume units
            maxVLCVolume = (int) Math.round(VMRApplication.SH.getMaxVLCVolumeValue() * 2.56);
            volumeSeekBarDefaultThumb.setMax(maxVLCVolume);
            // If VLC is already louder than the new maximum, it is lowered to the maximum at once;
            // for example, a current volume of 200 with a 50% setting is set down to 128.
            int currentVolume = (int) Double.parseDouble(CurrentTrack.volume);
            if (VLCCurrentTrackHelper.GetInstance().hasConnected && currentVolume > maxVLCVolume) {
                VLCCurrentTrackHelper.GetInstance().volumeControl(Integer.toString(maxVLCVolume));
            }
        }
        // Also restores the skip-interval slider, so both sliders are refreshed together on each
        // resume.
        setSkipInterValSeekBar();
    }

    /**
     * Sets the slider to the stored interval index; when VMRApplication.SH is null the slider
     * keeps its current position.
     */
    void setSkipInterValSeekBar() {
        if (VMRApplication.SH != null) {
            setSkipIntervalSeekBar.setProgress(VMRApplication.SH.getSkipIntervalValue());
        }
    }

    /**
     * Subscribes this fragment to the four helper events; paired with removeVLCStatusListener in
     * onPause.
     */
    void addVLCStatusListener() {
        VLCCurrentTrackHelper.GetInstance().remoteStarted.addListener(remoteStarted_Listener);
        VLCCurrentTrackHelper.GetInstance().remoteStopped.addListener(remoteStopped_Listener);
        VLCCurrentTrackHelper.GetInstance().dataDownloaded.addListener(updateDisplay_Listener);
        VLCCurrentTrackHelper.GetInstance().vlcNotFoundError.addListener(vlcNotFound_Listener);
    }

    /**
     * Removes the same four instances that were added, so no display updates reach the fragment
     * while it is paused.
     */
    void removeVLCStatusListener() {
        VLCCurrentTrackHelper.GetInstance().remoteStarted.removeListener(remoteStarted_Listener);
        VLCCurrentTrackHelper.GetInstance().remoteStopped.removeListener(remoteStopped_Listener);
        VLCCurrentTrackHelper.GetInstance().dataDownloaded.removeListener(updateDisplay_Listener);
        VLCCurrentTrackHelper.GetInstance().vlcNotFoundError.removeListener(vlcNotFound_Listener);
    }

    /**
     * Order matters: listeners are registered first, the host's service is started, then
     * settings-driven views are refreshed. Any exception ends the remaining steps without a
     * message.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Casts the host to RemoteControlActivity and starts its VLC service through its
            // vlcFragment field.
            addVLCStatusListener();
            ((RemoteControlActivity) getActivity()).vlcFragment.startVLCServiceOnResume();

            // Created here when missing, because the calls that follow read settings from it.
            if (VMRApplication.SH == null) {
                VMRApplication.SH = new SettingsHelper(getActivity());
            }
            // Keeps the screen on while the remote is in front; onPause clears the flag under the
            // same setting.
            if (VMRApplication.SH.getScreenLockValue()) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Without a connection the stale track data is replaced by defaults before the title
            // is shown below.
            if (!VLCCurrentTrackHelper.GetInstance().hasConnected) {
                CurrentTrack.setToDefault();
            }
            setStopButtonVisibility();
            setUpVolumeSeekBar();
            // onResume already runs on the main thread, so runOnUiThread executes this at once
            // rather than queueing it.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    textViewTitle.setText(CurrentTrack.title);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Unsubscribes from updates and cancels any pending status toast so it does not appear over
     * another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        removeVLCStatusListener();
        if (messageToast != null) {
            messageToast.cancel();
        }

        // Only clears the keep-on flag when the setting is on, matching the condition under which
        // onResume added it.
        if (VMRApplication.SH.getScreenLockValue()) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Dismisses the dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vlcNotFoundDialog != null) vlcNotFoundDialog.dismiss();
    }

    /**
     * Stops the host's VLC service and, 500 ms later, reconnects to the servers and starts the
     * service again; the delay separates the stop from the restart.
     */
    private void restartVLCService() {
        final RemoteControlActivity parentActivity = (RemoteControlActivity) getActivity();

        parentActivity.vlcFragment.stopVLCService();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                parentActivity.reconnectToVMRConnectServers();
                parentActivity.vlcFragment.startVLCService();
            }
        }, 500);
    }

    /**
     * Gate for every command: returns true only when connected and not still connecting. Otherwise
     * it shows a short toast, the plain connecting message or that message plus a hint to
     * reconnect, and returns false.
     */
    public boolean hasConnected() {
        if (VLCCurrentTrackHelper.GetInstance().isConnecting) {
            messageToast = null;
            messageToast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.connecting),
                    Toast.LENGTH_SHORT);
            messageToast.show();
            return false;
        } else if (!VLCCurrentTrackHelper.GetInstance().hasConnected) {
            messageToast = null;
            messageToast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.connecting) + " "
                    + getActivity().getResources().getString(R.string.press_reconnect), Toast.LENGTH_SHORT);
            messageToast.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Single handler for every tap button. Taps on the track area and on the browse switcher skip
     * the connection check and toggle the parent's views; every other tap must pass hasConnected,
     * runs its command, vibrates and may show an interstitial ad.
     */
    @Override
    public void onClick(View view) {
        Log.d("VLCMRemote", "OnClick");
        // Only these two IDs take the else branch at the end.
        if (view.getId() != R.id.current_track_layout && view.getId() != R.id.go_comp_browse_2) {

            // A rejected tap returns here, before the vibration and ad logic below.
            if (!hasConnected()) return;

            if (view.getId() == -1 && view.getId() != R.id.toggle_play) {
                view.getId();
            }
            switch (view.getId()) {
                case R.id.toggle_play:
                case R.id.toggle_play_extra:
                    // Checks the state before toggling, so this branch fires when the tap is about
                    // to pause: it shows an interstitial when ads are on and one is loaded, and
                    // otherwise may show the review prompt.
                    if (CurrentTrack.state.equals("playing")) {
                        if (!VMRApplication.isAdsRemoved() && RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                            RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                        } else {
                            showReviewSnackBar();
                        }
                    }
                    // The toggle is sent whichever branch ran above.
                    VLCCurrentTrackHelper.GetInstance().togglePausePlay();
                    break;
                case R.id.stop:
                    VLCCurrentTrackHelper.GetInstance().playStop();
                    break;
                case R.id.goto_previous:
                    VLCCurrentTrackHelper.GetInstance().playPrevious();
                    break;
                case R.id.goto_next:
                    VLCCurrentTrackHelper.GetInstance().playNext();
                    break;
                case R.id.fast_forward:
                    fastForward();
                    break;
                case R.id.fast_rewind:
                    fastRewind();
                    break;
                case R.id.toggle_fullscreen:
                    VLCCurrentTrackHelper.GetInstance().toggleFullScreen();
                    break;
                case R.id.toggle_loop:
                    VLCCurrentTrackHelper.GetInstance().toggleLoopNRepeat();
                    break;
                case R.id.toggle_shuffle:
                    VLCCurrentTrackHelper.GetInstance().toggleShuffle();
                    break;
                case R.id.toggle_subtitle:
                case R.id.toggle_subtitle_extra:
                    VLCCurrentTrackHelper.GetInstance().toggleSubtitle();
                    break;
                case R.id.increase_volume_button:
                    VLCCurrentTrackHelper.GetInstance().volumeIncrease(1);
                    break;
                case R.id.decrease_volume_button:
                    VLCCurrentTrackHelper.GetInstance().volumeDecrease(1);
                    break;
                case R.id.toggle_aspect_ratio:
                    VLCCurrentTrackHelper.GetInstance().toggleAspectRatios();
                    break;
                case R.id.toggle_audio_track:
                    VLCCurrentTrackHelper.GetInstance().toggleAudioTrack();
                    break;
                case R.id.take_screenshot:
                    VLCCurrentTrackHelper.GetInstance().takeScreenshot();
                    break;
                case R.id.change_audio_output:
                    VLCCurrentTrackHelper.GetInstance().cycleAudioDevices();
                    break;
                case R.id.toggle_crop:
                    VLCCurrentTrackHelper.GetInstance().toggleCrop();
                    break;
                case R.id.playback_speed_slower:
                    VLCCurrentTrackHelper.GetInstance().playbackSpeedSlower();
                    break;
                case R.id.playback_speed_slow:
                    VLCCurrentTrackHelper.GetInstance().playbackSpeedFineSlower();
                    break;
                case R.id.playback_speed_faster:
                    VLCCurrentTrackHelper.GetInstance().playbackSpeedFaster();
                    break;
                case R.id.playback_speed_fast:
                    VLCCurrentTrackHelper.GetInstance().playbackSpeedFineFaster();
                    break;
                case R.id.subtitle_delay_increase:
                    VLCCurrentTrackHelper.GetInstance().subtitleDelayUp();
                    break;
                case R.id.subtitle_delay_decrease:
                    VLCCurrentTrackHelper.GetInstance().subtitleDelayDown();
                    break;
                case R.id.audio_track_delay_increase:
                    VLCCurrentTrackHelper.GetInstance().audioTrackDelayUp();
                    break;
                case R.id.audio_track_delay_decrease:
                    VLCCurrentTrackHelper.GetInstance().audioTrackDelayDown();
                    break;

                // Tapping the switcher a second time returns to the play panel instead of staying
                // on the DVD panel.
                case R.id.dvd_switcher:
                    if (!isDVDControlsVisible) {
                        showDVDControls();
                    } else {
                        showPlayerControls();
                    }
                    break;
                // Same toggle for the advanced panel; opening it closes the DVD panel through
                // showAdvancedControls.
                case R.id.show_extra_controls:
                    if (!isAdvanceControlsVisible) {
                        showAdvancedControls();
                    } else {
                        showPlayerControls();
                    }
                    break;
                //-----------------------------------------------------------------------------------------
                case R.id.dvd_disc_menu:
                    VLCCurrentTrackHelper.GetInstance().dvdControlMenu();
                    break;
                case R.id.dvd_chapter_prev:
                    VLCCurrentTrackHelper.GetInstance().dvdControlChapterPrevious();
                    break;
                case R.id.dvd_chapter_next:
                    VLCCurrentTrackHelper.GetInstance().dvdControlChapterNext();
                    break;
                case R.id.dvd_title_prev:
                    VLCCurrentTrackHelper.GetInstance().dvdControlTitlePrevious();
                    break;
                case R.id.dvd_title_next:
                    VLCCurrentTrackHelper.GetInstance().dvdControlTitleNext();
                    break;
                case R.id.dvd_nav_up:
                    VLCCurrentTrackHelper.GetInstance().dvdControlUp();
                    break;
                case R.id.dvd_nav_down:
                    VLCCurrentTrackHelper.GetInstance().dvdControlDown();
                    break;
                case R.id.dvd_nav_left:
                    VLCCurrentTrackHelper.GetInstance().dvdControlLeft();
                    break;
                case R.id.dvd_nav_right:
                    VLCCurrentTrackHelper.GetInstance().dvdControlRight();
                    break;
                case R.id.dvd_nav_ok:
                    VLCCurrentTrackHelper.GetInstance().dvdControlOK();
                    break;
                //-----------------------------------------------------------------------------------------
                case R.id.goto_gesture_controls:
                    // Opens gesture control as a new activity on top of the current one.
                    Intent intent = new Intent(getActivity(), GestureControlActivity.class);
                    getActivity().startActivity(intent);
                    break;
            }
            // Runs for every accepted tap, including IDs with no case above.
            vibrationAlert();
            // The play buttons are excluded because their ad was already handled in their own
            // case, and gesture control is excluded because it opens another screen.
            if (!VMRApplication.isAdsRemoved() && RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()
                && view.getId() != R.id.toggle_play && view.getId() != R.id.toggle_play_extra
                    && view.getId() != R.id.goto_gesture_controls) {
                RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
            }
        } else {
            // While list items are selected elsewhere, the view toggle is blocked and a message
            // asks the user to deselect first.
            if (!RemoteControlActivity.isMultipleSelectionEngaged) {
                toggleViews.toggleVViews();
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.deselect_list_items_message), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Shows a short, vertically centred toast naming the pressed control. Returning true for every
     * view consumes the long press, so the normal click does not follow it.
     */
    @Override
    public boolean onLongClick(View view) {
        String longPressedActionText;
        boolean toast;

        switch (view.getId()) {
            case R.id.toggle_fullscreen:
                longPressedActionText = getActivity().getString(R.string.title_fullscreen);
                toast = true;
                break;
            case R.id.toggle_loop:
                longPressedActionText = getActivity().getString(R.string.title_loop);
                toast = true;
                break;
            case R.id.toggle_shuffle:
                longPressedActionText = getActivity().getString(R.string.title_shuffle);
                toast = true;
                break;
            case R.id.toggle_play:
            case R.id.toggle_play_extra:
                longPressedActionText = getActivity().getString(R.string.title_toggle_play);
                toast = true;
                break;
            case R.id.stop:
                longPressedActionText = getActivity().getString(R.string.title_stop);
                toast = true;
                break;
            case R.id.goto_previous:
                longPressedActionText = getActivity().getString(R.string.title_previous);
                toast = true;
                break;
            case R.id.goto_next:
                longPressedActionText = getActivity().getString(R.string.title_next);
                toast = true;
                break;
            case R.id.decrease_volume_button:
                longPressedActionText = getActivity().getString(R.string.title_decrease_volume);
                toast = true;
                // The volume-down button is the only one where a long press also acts: it mutes
                // the player in addition to showing its label.
                VLCCurrentTrackHelper.GetInstance().muteVolume();
                break;
            case R.id.increase_volume_button:
                longPressedActionText = getActivity().getString(R.string.title_increase_volume);
                toast = true;
                break;
            case R.id.toggle_aspect_ratio:
                longPressedActionText = getActivity().getString(R.string.aspect_ratio);
                toast = true;
                break;
            case R.id.toggle_subtitle:
            case R.id.toggle_subtitle_extra:
                longPressedActionText = getActivity().getString(R.string.title_subtitle);
                toast = true;
                break;
            case R.id.take_screenshot:
                longPressedActionText = getActivity().getString(R.string.screenshot);
                toast = true;
                break;
            case R.id.change_audio_output:
                longPressedActionText = getActivity().getString(R.string.change_audio_device);
                toast = true;
                break;
            case R.id.toggle_crop:
                longPressedActionText = getActivity().getString(R.string.crop);
                toast = true;
                break;
            case R.id.playback_speed_slower:
                longPressedActionText = getActivity().getString(R.string.slower);
                toast = true;
                break;
            case R.id.playback_speed_slow:
                longPressedActionText = getActivity().getString(R.string.slow);
                toast = true;
                break;
            case R.id.playback_speed_faster:
                longPressedActionText = getActivity().getString(R.string.faster);
                toast = true;
                break;
            case R.id.playback_speed_fast:
                longPressedActionText = getActivity().getString(R.string.fast);
                toast = true;
                break;
            case R.id.dvd_disc_menu:
                longPressedActionText = getActivity().getString(R.string.dvd_menu);
                toast = true;
                break;
            case R.id.dvd_chapter_prev:
                longPressedActionText = getActivity().getString(R.string.dvd_chapter_previous);
                toast = true;
                break;
            case R.id.dvd_chapter_next:
                longPressedActionText = getActivity().getString(R.string.dvd_chapter_next);
                toast = true;
                break;
            case R.id.dvd_title_prev:
                longPressedActionText = getActivity().getString(R.string.dvd_title_previous);
                toast = true;
                break;
            case R.id.dvd_title_next:
                longPressedActionText = getActivity().getString(R.string.dvd_title_next);
                toast = true;
                break;
            case R.id.dvd_nav_up:
                longPressedActionText = getActivity().getString(R.string.dvd_nav_up);
                toast = true;
                break;
            case R.id.dvd_nav_down:
                longPressedActionText = getActivity().getString(R.string.dvd_nav_down);
                toast = true;
                break;
            case R.id.dvd_nav_left:
                longPressedActionText = getActivity().getString(R.string.dvd_nav_left);
                toast = true;
                break;
            case R.id.dvd_nav_right:
                longPressedActionText = getActivity().getString(R.string.dvd_nav_right);
                toast = true;
                break;
            case R.id.dvd_switcher:
                longPressedActionText = getActivity().getString(R.string.title_dvd_switcher);
                toast = true;
                break;
            case R.id.show_extra_controls:
                longPressedActionText = getActivity().getString(R.string.advanced_controls);
                toast = true;
                break;

            // IDs without a case, such as the browse or gesture buttons, show no toast.
            default:
                longPressedActionText = "nothing";
                toast = false;
                break;
        }

        if (toast) {
            Toast toasty = Toast.makeText(getActivity(), longPressedActionText, Toast.LENGTH_SHORT);
            toasty.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toasty.show();
        }
        // True even when no toast was shown, so a long press never falls through to onClick.
        return true;
    }

    /**
     * Every button path calls this after an action; when VMRApplication.SH is null nothing
     * happens.
     */
    void vibrationAlert() {
        if (VMRApplication.SH != null) {
            VMRApplication.SH.vibrate();
        }

    }

    // Actions repeated while the corresponding button is held down
    Runnable repeatRewind = new Runnable() {
        // Rewinds once and reschedules itself, forming the loop started by the rewind touch
        // listener; it stops when the ACTION_UP handler removes the callback. If mHandler is
        // already null, the caught exception ends the loop.
        public void run() {
            try {
                fastRewind();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Forward counterpart of repeatRewind, started and stopped by the fast-forward touch listener.
     */
    Runnable repeatForward = new Runnable() {
        public void run() {
            try {
                fastForward();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Lowers the subtitle delay one step per pass while its button is held, rescheduling on the
     * shared mHandler.
     */
    Runnable subtitleDelayDecrease = new Runnable() {
        public void run() {
            try {
                VLCCurrentTrackHelper.GetInstance().subtitleDelayDown();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Raises the subtitle delay one step per pass while its button is held.
     */
    Runnable subtitleDelayIncrease = new Runnable() {
        public void run() {
            try {
                VLCCurrentTrackHelper.GetInstance().subtitleDelayUp();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Lowers the audio delay one step per pass while its button is held.
     */
    Runnable audioTrackDelayDecrease = new Runnable() {
        public void run() {
            try {
                VLCCurrentTrackHelper.GetInstance().audioTrackDelayDown();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Raises the audio delay one step per pass while its button is held.
     */
    Runnable audioTrackDelayIncrease = new Runnable() {
        public void run() {
            try {
                VLCCurrentTrackHelper.GetInstance().audioTrackDelayUp();
                mHandler.postDelayed(this, repeatButtonDelay);
            } catch (Exception e) {
            }
        }
    };

    /**
     * One forward seek step; the repeat runnable and onClick both call it, and errors from the
     * helper are discarded so a failing call cannot stop the UI.
     */
    void fastForward() {
        try {
            VLCCurrentTrackHelper.GetInstance().seekForward(true);
        } catch (Exception e) {
        }
    }

    /**
     * One rewind step, with the same error handling as fastForward.
     */
    void fastRewind() {
        try {
            VLCCurrentTrackHelper.GetInstance().seekRewind(true);
        } catch (Exception e) {
        }

    }

    /**
     * Returns true when the play panel is already showing. Otherwise it switches back to the play
     * panel and returns false, so the switch takes the place of leaving the screen.
     */
    public boolean shouldGoBack() {
        if (!isDVDControlsVisible && !isAdvanceControlsVisible) {
            return true;
        } else {
            showPlayerControls();
            return false;
        }
    }

    /**
     * Despite running on a thread pool, no work happens off the main thread: the background step
     * passes the view through, and all wiring happens in onPostExecute on the main thread.
     */
    public class InitialSetup extends AsyncTask<View, Integer, View> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected View doInBackground(View... views) {
            // Returns the view passed to executeOnExecutor unchanged so that onPostExecute
            // receives it.
            return views[0];
        }

        @Override
        protected void onPostExecute(View view) {
            // The track area routes its taps to onClick, where its ID is one of the two that
            // bypass the connection check.
            control_layout.setOnClickListener(VLCControlsFragment.this);
            // Any touch in the draggable area re-enables scrolling of the vertical pager;
            // returning false lets the touch continue to the views that normally handle it.
            draggableLayout.setOnTouchListener((v, event) -> {
                CustomVerticalViewPager.canScroll = true;
                return false;
            });
            setUpDashBoardViews(view);
            setUpBottomBarControls(view);
            setUpPlayControls(view);
            setUpAdvancedControls(view);
            setUpDVDControls(view);
            // The dialog is created last because it needs the parent fragment's context.
            setupVLCNotFoundDialog();
            changeSkipIntervalForWidgetPromptDialog = new AskToChangeSkipIntervalForWidgetDialog();
            // Re-applies the title, because CurrentTrack may have changed between view creation
            // and this callback.
            textViewTitle.setText(CurrentTrack.title);
        }
    }

    /*Class to handle changes of VLC State*/
    public class RemoteStarted_Listener implements Listener {

        /**
         * Posts to the main thread and shows the parent's refresh bar, but only when the input and
         * program-list containers are both hidden and the parent fragment is visible. Errors,
         * including a detached fragment, are discarded.
         */
        @Override
        public void update() {
            try {
                getActivity().runOnUiThread(() -> {
                    RemoteControlActivity parentActivity = (RemoteControlActivity) getParentFragment().getActivity();
                    if (parentActivity.inputControlsFragmentContainer.getVisibility() == View.GONE
                            && parentActivity.compProgramsListFragmentContainer.getVisibility() == View.GONE
                            && getParentFragment().isVisible()) {
                        toggleProgressBar.toggleRefreshBar(true);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public class RemoteStopped_Listener implements Listener {

        /**
         * Hides the refresh bar under the same visibility rule as RemoteStarted_Listener, then
         * sends a final update to the wearable and disconnects it; the wearable steps run whatever
         * the visibility.
         */
        @Override
        public void update() {
            try {
                getActivity().runOnUiThread(() -> {
                    RemoteControlActivity parentActivity = (RemoteControlActivity) getParentFragment().getActivity();
                    if (parentActivity.inputControlsFragmentContainer.getVisibility() == View.GONE
                            && parentActivity.compProgramsListFragmentContainer.getVisibility() == View.GONE
                            && getParentFragment().isVisible()) {
                        toggleProgressBar.toggleRefreshBar(false);
                    }
                    mWatchUpdateHelper.constructDataAndSendToWearable(true);
                    mWatchUpdateHelper.disconnect();
                });
            } catch (Exception e) {
            }

        }
    }

    public class UpdateDisplay_Listener implements Listener {

        /**
         * Runs on each dataDownloaded event. Bookkeeping (first-connection analytics, a one-time
         * notification request, wearable and call-state updates) runs on the calling thread; all
         * view changes are posted to the main thread.
         */
        @Override
        public void update() {
            try {
                // The stored flag makes the analytics event fire only on the user's first
                // successful connection, not on every update.
                if (!VMRApplication.SH.getHasConnectionDoneUser()) {
                    VMRApplication.SH.setUserHasDoneConnection(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "connection_success_vlc");
                    FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
                }
                // The stored flag limits the request to one attempt ever, and
                // requestNotificationPermission adds a per-instance guard of its own.
                if (!VMRApplication.SH.getHasNotificationPermissionRequested()) {
                    VMRApplication.SH.setNotificationPermissionRequested(true);
                    requestNotificationPermission();
                }

                mWatchUpdateHelper.updateWear();
                mCallStateListener.checkCallState();
                getActivity().runOnUiThread(() -> {

                    // Fallbacks when parsing fails: if length does not parse, length becomes 10,
                    // time 0 and volume keeps its initial 10; if only volume fails, length and
                    // time are still reset to 10 and 0.
                    int lengthC, timeC, volumeC = 10;
                    try {
                        lengthC = (int) Double.parseDouble(CurrentTrack.length);
                        timeC = (int) Double.parseDouble(CurrentTrack.time);
                        volumeC = (int) Double.parseDouble(CurrentTrack.volume);
                    } catch (NumberFormatException e) {
                        lengthC = 10;
                        timeC = 0;
                    }

                    // When that setting is on, a volume above the cap is pushed back down each
                    // time an update arrives; for example, a cap of 128 with a reported 150 sends
                    // 128.
                    if (volumeC > maxVLCVolume && VMRApplication.SH.getReduceVLCVolumeToMax()) {
                        VLCCurrentTrackHelper.GetInstance().volumeControl(Integer.toString(maxVLCVolume));
                    }

                    textViewTitle.setText(CurrentTrack.title);
                    textViewCurrentTrack.setText(CurrentTrack.title);
                    // Album and artist are shown only when ads are removed and the value is not
                    // the matching "Unknown" string; otherwise the view is hidden.
                    if (!"Unknown Album".equals(CurrentTrack.album) && VMRApplication.isAdsRemoved()) {
                        textViewAlbum.setText(CurrentTrack.album);
                        textViewAlbum.setVisibility(View.VISIBLE);
                    } else {
                        textViewAlbum.setVisibility(View.GONE);
                    }
                    if (!"Unknown Artist".equals(CurrentTrack.artist) && VMRApplication.isAdsRemoved()) {
                        textViewArtist.setText(CurrentTrack.artist);
                        textViewArtist.setVisibility(View.VISIBLE);
                    } else {
                        textViewArtist.setVisibility(View.GONE);
                    }
                    // Converts VLC units back to percent; a volume of 192 with a maximum of 256
                    // displays "Vol - 75% (100%)". The advanced panel shows playback speed here
                    // instead.
                    if (!isAdvanceControlsVisible) {
                        textViewVolumeIndicator.setText("Vol - " +
                                (int) Math.round(volumeC / 2.56)
                                + "% (" + (int) Math.round(maxVLCVolume / 2.56)
                                + "%)");
                    } else {
                        textViewVolumeIndicator.setText(getActivity().getResources().getString(R.string.playback_speed)
                                + " " + CurrentTrack.playbackrate + "x");
                    }
                    // Both values are formatted as seconds by Tools.TimeSpan.fromSeconds.
                    textViewPosition.setText(Tools.TimeSpan.fromSeconds(timeC));
                    textViewLength.setText(Tools.TimeSpan.fromSeconds(lengthC));

                    // Skipped while the user is dragging or during the 2 seconds after release, as
                    // set by the time slider's listener.
                    if (!isTimeSeekBarAccessing) {
                        timeSeekBar.setProgress(timeC);
                    }

                    // The maximum follows the track length, so slider positions equal seconds into
                    // the track.
                    timeSeekBar.setMax(lengthC);
                    if (!isVolumeSeekBarAccessing) {
                        volumeSeekBarDefaultThumb.setProgress(volumeC);
                    }

                    // Track flags are compared as text; only the exact string "true" turns a
                    // button on.
                    fullscreenBtn.setActivated(CurrentTrack.fullscreen
                            .equals("true"));
                    shuffleBtn.setActivated(CurrentTrack.random.equals("true"));

                    // Repeat takes priority over loop: repeat sets the button activated, loop
                    // alone sets it selected, neither clears both. If both are "true", only
                    // activated is set.
                    if (CurrentTrack.repeat.equals("true")) {
                        loopBtn.setSelected(false);
                        loopBtn.setActivated(true);
                    } else if (CurrentTrack.loop.equals("true")) {
                        loopBtn.setActivated(false);
                        loopBtn.setSelected(true);
                    } else {
                        loopBtn.setActivated(false);
                        loopBtn.setSelected(false);
                    }

                    // Both play buttons mirror the state, selected while playing; a "stopped"
                    // state also resets the title to the placeholder.
                    if (CurrentTrack.state.equals("playing")) {
                        extraPlayBtn.setSelected(true);
                        playBtn.setSelected(true);
                    } else {
                        extraPlayBtn.setSelected(false);
                        playBtn.setSelected(false);
                        if (CurrentTrack.state.equals("stopped")) {
                            CurrentTrack.title = nowPlaying;
                            textViewTitle.setText(CurrentTrack.title);
                        }
                    }

                    // True only on the first update after a connection is made, because
                    // isConnectionSuccessful is set to true a few lines below.
                    if (VLCCurrentTrackHelper.GetInstance().hasConnected && !VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                        hideVLCNotFoundDialog();
                        RemoteControlActivity parentActivity = (RemoteControlActivity) getParentFragment().getActivity();
                        // Cleared at once, so the actions below run for the first connection of
                        // this fragment instance only.
                        if (isNewlyLaunched) {
                            isNewlyLaunched = false;
                            // A pending externalUrl is played and then cleared so it is not played
                            // again.
                            if (MainActivity.externalUrl != null && VLCBrowseHelper.GetInstance() != null) {
                                VLCBrowseHelper.GetInstance().play(MainActivity.externalUrl);
                                MainActivity.externalUrl = null;
                            } else if (CurrentTrack.title.equals(nowPlaying)) {
                                toggleViews.toggleVViews();
                            }
                            // Refreshes browse and playlist, passing true to the playlist here,
                            // where showVLCNotFoundDialog passes false.
                            BrowseFragment.update();
                            PlaylistFragment.update(true);
                            parentActivity.askToShowRewardedAd();

                        }
                        // Set before the success message, which closes the first-update window
                        // even when the message is skipped because another container is visible.
                        VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful = true;
                        // The success toast, the refresh-bar hide and the clearing of
                        // vlcNotFoundToast only happen when the remote screen itself is in front.
                        if (parentActivity.inputControlsFragmentContainer.getVisibility() == View.GONE
                                && parentActivity.compProgramsListFragmentContainer.getVisibility() == View.GONE
                                && getParentFragment().isVisible()) {
                            if (toggleProgressBar != null) {
                                toggleProgressBar.toggleRefreshBar(false);
                            }
                            messageToast = null;
                            messageToast = Toast.makeText(getActivity(), getActivity().getResources()
                                    .getString(R.string.successfully_connected), Toast.LENGTH_SHORT);
                            messageToast.show();
                            // Clearing the marker allows the not-found dialog to open again if VLC
                            // is lost later.
                            vlcNotFoundToast = null;
                        }
                    }
                });
            } catch (Exception e) {
            }

        }
    }

    /**
     * Handles VLC-not-found events on the main thread. The dialog and the wearable update and
     * disconnect run only while vlcNotFoundToast is null; since showVLCNotFoundDialog sets it only
     * when the screen is in front, events that arrive while it is hidden try again each time.
     */
    public class VLCNotFound_Listener implements Listener {

        @Override
        public void update() {
            try {
                getActivity().runOnUiThread(() -> {
                    Log.d("VLCMRemote", "Updating");
                    messageToast = null;
                    RemoteControlActivity parentActivity = (RemoteControlActivity) getParentFragment().getActivity();
                    if (parentActivity.inputControlsFragmentContainer.getVisibility() == View.GONE
                            && parentActivity.compProgramsListFragmentContainer.getVisibility() == View.GONE
                            && getParentFragment().isVisible()) {
                        if (!VLCCurrentTrackHelper.GetInstance().isConnectionSuccessful) {
                            Log.d("VLCMRemote", "updated 1");
                        }

                        messageToast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.vlc_not_found_title), Toast.LENGTH_SHORT);
                    }
                    // The marker check stops repeated events from reopening the dialog or
                    // resending the wearable update.
                    if (vlcNotFoundToast == null) {
                        showVLCNotFoundDialog(parentActivity);
                        mWatchUpdateHelper.constructDataAndSendToWearable(true);
                        mWatchUpdateHelper.disconnect();
                        Log.d("VLCMRemote", "updated");
                    }
                });
            } catch (Exception e) {
            }

        }
    }

    /**
     * Assigned in the constructor; launching it shows the system notification permission prompt.
     */
    ActivityResultLauncher<String> notificationRequestLauncher;

    /**
     * Requests notification permission once per fragment instance, and only where Android requires
     * it at runtime.
     */
    void requestNotificationPermission() {
        // The flag is set only when a request is attempted, so calls on older Android versions or
        // with permission already granted leave it false.
        if (hasPermissionRequested) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that,
            // or when it is already granted, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED) {
                hasPermissionRequested = true;
                // When Android says a rationale should be shown, no prompt is launched, though the
                // flag above is still set.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        });
    }

    /**
     * Called from the play toggle when no interstitial was shown. It prompts for a review at most
     * once per instance, and only for users with ads removed who have not reviewed yet.
     */
    void showReviewSnackBar() {
        if (VMRApplication.SH == null) return;
        // The usage count must be a multiple of 3, so counts 3, 6 and 9 qualify while 7 does not.
        if (VMRApplication.isAdsRemoved() && !hasReviewShown
                && (VMRApplication.SH.getAppUsedCount() % 3 == 0) && !VMRApplication.SH.getIsAppReviewed()) {
            RemoteControlActivity parentActivity = (RemoteControlActivity) getParentFragment().getActivity();
            reviewHelper.showTheAppropriateReview();
            hasReviewShown = true;
        }
    }
}
