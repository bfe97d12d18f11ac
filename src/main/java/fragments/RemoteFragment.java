package fragments;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import A0.A_2;

/**
 * The remote screen's status fragment: now-playing texts, seek and volume bars, the playback
 * buttons and the connection toasts that the status dispatcher (RunnableDispatcher kinds 13-17)
 * updates.
 */
public class RemoteFragment extends A_2 {
    /** The fragment whose controls are shown or hidden when the connection drops or returns. */
    public static RemoteFragment sharedControls;

    public Toast statusToast;
    public Toast updateToast;
    public Dialog reconnectDialog;
    public SwipeRefreshLayout refreshLayout;
    public int maxVolume = 256;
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
    public WebView queueView;
}
