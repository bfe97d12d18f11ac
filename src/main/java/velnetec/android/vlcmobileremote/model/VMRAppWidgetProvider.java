/*
 * Turns the widgets' button broadcasts into VLC playback commands. A title press opens
 * MainActivity. A control press either sends its command through PlaybackSettings.DEFAULT and
 * redraws the widgets, or, with no connection, only starts GetStatusService and drops the press.
 */
package velnetec.android.vlcmobileremote.model;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ui.widget.VmrUiHelper;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.services.GetStatusService;

/**
 * The home-screen and lock-screen widgets: VmrUiHelper.updateWidgets draws them, their buttons
 * come back here. Without a VLC connection a button starts the status service (which connects to
 * the last server); the title opens the app.
 */
public class VMRAppWidgetProvider extends AppWidgetProvider {
    /**
     * These are the action strings the widget buttons must carry exactly; onReceive compares them
     * with equals, so any other spelling is ignored.
     */
    public static final String title = "velnetec.android.vlcmobileremote.widgettitle";
    public static final String playbtn = "velnetec.android.vlcmobileremote.widgetplaybtn";
    public static final String nextbtn = "velnetec.android.vlcmobileremote.widgetnextbtn";
    public static final String previousbtn = "velnetec.android.vlcmobileremote.widgetpreviousbtn";
    public static final String farwardbtn = "velnetec.android.vlcmobileremote.widgetfarwardbtn";
    public static final String rewindbtn = "velnetec.android.vlcmobileremote.widgetrewindbtn";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        VmrUiHelper.updateWidgets(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This lets AppWidgetProvider dispatch the standard widget broadcasts, such as the update
        // that reaches onUpdate; those actions then match none of the strings below and return.
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(title)) {
            Intent open = new Intent(context, MainActivity.class);
            // The flag is needed because this is a receiver's context, not an activity's, so the
            // activity must start in a new task.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
            return;
        }
        if (!action.equals(playbtn) && !action.equals(nextbtn) && !action.equals(previousbtn)
                && !action.equals(farwardbtn) && !action.equals(rewindbtn)) {
            return;
        }
        PlaybackSettings playback = PlaybackSettings.DEFAULT;
        // With no connection the press is not queued: the status service is started instead, and
        // the command itself is never sent.
        if (!playback.connected) {
            Intent service = new Intent(context, GetStatusService.class);
            service.putExtra("StartService", true);
            // From API 26 this must be a foreground start; GetStatusService calls startForeground
            // in onStartCommand to meet that.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(service);
            } else {
                context.startService(service);
            }
            return;
        }
        if (action.equals(playbtn)) {
            playback.sendCommand("command=pl_pause");
        } else if (action.equals(nextbtn)) {
            playback.sendCommand("command=pl_next");
        } else if (action.equals(previousbtn)) {
            playback.sendCommand("command=pl_previous");
        } else if (action.equals(farwardbtn)) {
            playback.seekForward(false);
        } else {
            playback.seekBackward(false);
        }
        VmrUiHelper.updateWidgets(context);
    }
}
