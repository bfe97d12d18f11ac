/*
 * Updates the owner's activity after a connection event, with mode choosing the work. Mode 0
 * settles the loading state, closes the setup dialog and records a first connection once. Any
 * other mode only calls showConnectionError.
 */
package app.callbacks;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public final class ConnectedStatusRunnable implements Runnable
{
    public final int mode;
    public final ActivityCallback owner;

    public ConnectedStatusRunnable(ActivityCallback owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                RemoteControlActivity activity = this.owner.activity;
                AppFragment pager = activity.pagerFragment;
                // The offline path runs when either loading container is still visible, or when
                // the pager exists and reports not ready. It stops the swipe refresh and shows the
                // offline_alert toast. Unless the layout is dual pane or retries are suppressed,
                // it posts RemoteControlTask mode 1 two seconds later on a Handler for the current
                // thread's looper.
                if (activity.progressContainer.getVisibility() == View.VISIBLE || activity.remoteContainer.getVisibility() == View.VISIBLE || (pager != null && !pager.isReady()))
                {
                    activity.swipeRefresh.setRefreshing(false);
                    if (!VMRApplication.isDualPane() && !VMRApplication.isRetrySuppressed())
                    {
                        (new Handler()).postDelayed(new RemoteControlTask(activity, 1), 2000L);
                    }

                    Toast.makeText(activity, activity.getResources().getString(R.string.offline_alert), Toast.LENGTH_SHORT).show();
                }

                // The setup dialog built by ActivityStartupTask is closed if still showing; a null
                // or hidden one is skipped.
                Dialog dialog = activity.statusBar;
                if (dialog != null && dialog.isShowing())
                {
                    activity.statusBar.dismiss();
                }

                // A stored boolean marks the first successful connection. While it is false, it is
                // set to true with apply() and a sign_up bundle with item_name
                // connection_success_vmr goes to the FirebaseAnalytics instance, so later runs
                // skip this.
                if (!((SharedPreferences)VMRApplication.settings.c).getBoolean("example.android.vlcmobileremote.connected_vmr", false))
                {
                    SharedPreferences.Editor editor = ((SharedPreferences)VMRApplication.settings.c).edit();
                    editor.putBoolean("example.android.vlcmobileremote.connected_vmr", true);
                    editor.apply();
                    Map<String, String> newParams = new HashMap<>();
                    newParams.put("VMRConnection", "New");
                    Bundle mBundle = new Bundle();
                    mBundle.putString("item_name", "connection_success_vmr");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    mFirebaseAnalytics.a(mBundle, "sign_up");
                }
                else
                {
                    Map<String, String> existingParams = new HashMap<>();
                    existingParams.put("VMRConnection", "Existing");
                }
                break;
            default:
                this.owner.activity.showConnectionError();
        }

    }
}
