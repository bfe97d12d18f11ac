/*
 * Runs one of two UI actions for the connection panel, chosen by mode. Mode 0 opens
 * RemoteControlActivity and finishes the current screen. Any other mode shows an information alert
 * with an OK button. The panel's context must be an Activity for mode 0, because it is cast in
 * order to finish it.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.NoOpClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

public final class NavigationRunnable implements Runnable {
    public final int mode;
    public final ConnectionPanel owner;

    public NavigationRunnable(ConnectionPanel demoFragment, int i) {
        this.mode = i;
        this.owner = demoFragment;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                ConnectionPanel p = this.owner;
                Intent i = new Intent(p.context, RemoteControlActivity.class);
                p.context.startActivity(i);
                ((Activity) p.context).finish();
                return;
            default:
                ConnectionPanel panel = this.owner;
                Context activity = panel.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                int title = R.string.info_alert_title;
                String title_s = panel.context.getString(title);
                builder.setTitle(title_s);
                int msg = R.string.info_alert_message;
                String msg_s = panel.context.getString(msg);
                builder.setMessage(msg_s);
                int p2 = R.string.ok_label;
                NoOpClickListener listener = new NoOpClickListener(3);
                builder.setPositiveButton(p2, listener);
                builder.create().show();
        }
    }
}
