package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import A0.A_2;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;

/**
 * The VLC page of the remote screen (app.tasks3.RemoteControlFragment extends it) under the names
 * the status dispatcher (RunnableDispatcher kinds 13-17) uses: now-playing texts, seek and volume
 * bars, the playback buttons and the connection toasts. The page finds its views under its own
 * names; onViewCreated points these names at the same views of its layout.
 */
public class RemoteFragment extends AppFragment {
    /** The page's parent (the pager page) whose options menu is turned on or off with the connection. */
    public static A_2 sharedControls;

    public Toast statusToast;
    public Toast updateToast;
    /** The "connection lost" dialog (the page's progressDialog, built by ViewSetupTask). */
    public Dialog reconnectDialog;
    public SwipeRefreshLayout refreshLayout;
    public int maxVolume = 50;
    public boolean showSpeed;
    public boolean seekTracking;
    public boolean volumeTracking;
    public boolean firstUpdate = true;
    public boolean notificationPermissionRequested;
    public ActivityResultLauncher notificationPermissionLauncher;
    public String defaultTitle = "";
    public TextView titleText;
    public TextView miniTitleText;
    public TextView albumText;
    public TextView artistText;
    public TextView volumeText;
    public TextView timeText;
    public TextView lengthText;
    public SeekBar seekBar;
    public SeekBar volumeBar;
    public View randomButton;
    public View fullscreenButton;
    public View loopButton;
    public View playButton;
    public View miniPlayButton;
    /** The YouTube page's web view, looked up in the activity when it is reloaded. */
    public WebView queueView;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // U is the parent fragment under its renamed name.
        this.U = (A_2) getParentFragment();
        sharedControls = this.U;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.textViewTitle);
        miniTitleText = titleText;
        albumText = view.findViewById(R.id.textViewSubtitle);
        artistText = view.findViewById(R.id.chapter);
        volumeText = view.findViewById(R.id.textViewStatus);
        timeText = view.findViewById(R.id.textViewElapsed);
        lengthText = view.findViewById(R.id.textViewDuration);
        seekBar = view.findViewById(R.id.time_slider);
        volumeBar = view.findViewById(R.id.volume_slider);
        randomButton = view.findViewById(R.id.media_button_random);
        fullscreenButton = view.findViewById(R.id.fullscreen);
        loopButton = view.findViewById(R.id.media_button_loop);
        playButton = view.findViewById(R.id.media_button_pause);
        miniPlayButton = view.findViewById(R.id.toggle_play_extra);
        refreshLayout = ((RemoteControlActivity) requireActivity()).swipeRefresh;
        defaultTitle = ((app.tasks3.RemoteControlFragment) this).appTitle;
        notificationPermissionLauncher = ((app.tasks3.RemoteControlFragment) this).activityLauncher.launcher;
        final RemoteControlActivity activity = (RemoteControlActivity) requireActivity();
        queueView = new WebView(activity) {
            @Override
            public void reload() {
                WebView page = activity.findViewById(R.id.webView);
                if (page != null) {
                    page.reload();
                }
            }
        };
    }
}
