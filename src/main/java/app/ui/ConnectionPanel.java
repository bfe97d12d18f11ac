package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import app.reporting.CrashReportingHub;
import app.ui3.TextInputDialogFragment;

import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.WifiInfoHelper;

/**
 * The setup wizard's manual-connect page: the server being entered (VLC on port 8080), the
 * auto-connect progress overlay, the password dialog asked for on a 401, and the state of the
 * animated help panel. Its listeners (ConnectClickListener, RunOnUiCallback, PanelToggleListener,
 * NavigationRunnable) read and set these fields; context must be the hosting Activity.
 */
public class ConnectionPanel {
    public final Context context;
    /** The server the form fills in and connects to. */
    public final VLCServer server = new VLCServer();
    public final WifiInfoHelper wifiInfoHelper = new WifiInfoHelper();
    /** The discovery / auto-connect hub (the shared instance). */
    public CrashReportingHub reportingHub;
    public final TextInputDialogFragment passwordDialog = new TextInputDialogFragment();
    /** The progress overlay shown while connecting; looked up from the page's views. */
    public RelativeLayout autoConnectLayout;
    public CircleProgressBar autoConnectProgress;
    public Spinner modeSpinner;
    /** Help panel state: expanded, an animation running, and the arrow that toggled it. */
    public boolean expanded = false;
    public boolean animating = false;
    public ImageView activeArrow;

    public ConnectionPanel(Context context) {
        this.context = context;
        this.wifiInfoHelper.context = context;
        this.reportingHub = CrashReportingHub.getInstance();
    }
}
