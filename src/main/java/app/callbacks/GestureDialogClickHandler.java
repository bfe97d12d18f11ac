/*
 * Click listener for a dialog on the gesture screen. Kind 0 starts the status service and shows
 * the status views, and any other kind finishes the activity.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;

import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.services.GetStatusService;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

public final class GestureDialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final GestureControlActivity activity;

    public GestureDialogClickHandler(GestureControlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GestureControlActivity a = activity;
        switch (kind) {
            case 0:
                // serviceStarted is set and both status views are made visible before the service
                // is started.
                a.serviceStarted = true;
                a.statusView.setVisibility(View.VISIBLE);
                a.statusDetailsView.setVisibility(View.VISIBLE);
                Intent serviceIntent = new Intent(a, GetStatusService.class);
                // GetStatusService receives the extra StartService=true.
                serviceIntent.putExtra("StartService", true);
                // From API 26 a background app can't start a plain service, so
                // startForegroundService is used there; that service must then call
                // startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(a, serviceIntent);
                } else {
                    a.startService(serviceIntent);
                }
                break;
            default:
                a.finish();
                break;
        }
    }
}
