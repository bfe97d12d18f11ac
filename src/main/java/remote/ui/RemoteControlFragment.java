/*
 * Fragment hosting a vertical pager whose pages 0 and 1 are switched by togglePage, and
 * coordinating the shared playback controller PlaybackSettings.DEFAULT with the GetStatusService
 * background service. Stopping while visible stops an active controller; that path, and being
 * shown again with an inactive controller, both end in updateServiceState, which stops a running
 * service and resets an inactive controller. Pausing may instead start the service, when a status
 * was received and an app widget exists or shared state is enabled.
 */
package remote.ui;

import app.compat.CompatWrapper;

import app.remote.RemoteController;

import app.runnable.AppFragment;

import app.ui.StateHolder;

import pager.PageController;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ServerHolder;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Ig;

import remote.PlaybackSettings;

import notify.NotificationHelper;

import app.support.ActivityContext;

public class RemoteControlFragment extends AppFragment {
    public CustomVerticalViewPager viewPager;
    public PageController pageController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, since the framework attaches the view that
        // onCreateView returns.
        View view = inflater.inflate(0x7F0C005B, container, false);
        PageController controller = new PageController();
        this.pageController = controller;
        // The controller's owner and callback are both this fragment.
        controller.owner = this;
        controller.callback = this;
        this.viewPager = (CustomVerticalViewPager)view.findViewById(0x7F0902BD);
        // The adapter is built on the child fragment manager rather than the activity's.
        this.viewPager.setAdapter(new StateHolder(new app.runnable.ViewHandle(this.getChildFragmentManager())));
        this.viewPager.setOnPageChangeListener(new CompatWrapper(9, this));
        // The pager starts on page 1, the only page where the toolbar shows once the fragment is
        // unhidden.
        this.viewPager.setCurrentItem(1);
        return view;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        RemoteControlActivity activity = (RemoteControlActivity)this.getActivity();
        // Being hidden always shows the toolbar and rebuilds the options menu.
        if(hidden) {
            activity.setToolbarVisible(true);
            activity.invalidateOptionsMenu();
            return;
        }
        // When shown, the toolbar appears only on page 1, and an inactive controller triggers the
        // refresh indicator and a service update.
        activity.setToolbarVisible(this.viewPager.getCurrentItem() == 1);
        if(!PlaybackSettings.DEFAULT.active) {
            this.setRefreshing(true);
            this.updateServiceState();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VlcPlaybackController controller = PlaybackSettings.DEFAULT;
        // statusReceived is read before stop(), so the check below uses the value from before
        // stopping.
        boolean statusReceived = controller.statusReceived;
        if(controller.active) {
            if(RemoteControlActivity.isActivityVisible) {
            }
            controller.stop();
        }
        RemoteControlActivity activity = (RemoteControlActivity)this.getActivity();
        if(statusReceived && !GetStatusService.isRunning) {
            activity.getClass();
            // Starts the service only when at least one VMRAppWidgetProvider widget is placed or
            // the shared state is enabled, with the StartService extra set to true.
            if(AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, VMRAppWidgetProvider.class)).length > 0 || VMRApplication.sharedState.isEnabled()) {
                Intent intent = new Intent(this.getActivity(), GetStatusService.class);
                intent.putExtra("StartService", true);
                // On API 26 and up with notifications enabled the intent goes to Ig.u and
                // startService is skipped; otherwise startService is used.
                if(Build.VERSION.SDK_INT >= 26) {
                    ActivityContext context = this.getActivityContext();
                    if(new NotificationHelper(context).manager.areNotificationsEnabled()) {
                        Ig.u(this.getActivity(), intent);
                        return;
                    }
                }
                this.getActivity().startService(intent);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Both objects are built before either assignment, so unknownServer ends as the "-!"
            // server; if either constructor throws, the field is left unchanged and the exception
            // is dropped.
            VLCServer server = new VLCServer("-!");
            VLCServer placeholder = new VLCServer();
            ServerHolder.unknownServer = placeholder;
            ServerHolder.unknownServer = server;
        }
        catch(Exception ignored) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Acts only when the fragment's view is VISIBLE (0).
        if(this.getView().getVisibility() == 0) {
            VlcPlaybackController controller = PlaybackSettings.DEFAULT;
            if(controller.active) {
                if(RemoteControlActivity.isActivityVisible) {
                }
                controller.stop();
            }
            this.updateServiceState();
        }
    }

    public final void setRefreshing(boolean refreshing) {
        ((RemoteControlActivity)this.getActivity()).swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Flips between pages 0 and 1, going to 0 from any page other than 0; populatePending is
     * cleared before each page change.
     */
    public final void togglePage() {
        if(this.viewPager.getCurrentItem() == 0) {
            this.viewPager.populatePending = false;
            this.viewPager.setCurrentPage(1, 0, true, false);
            return;
        }
        this.viewPager.populatePending = false;
        this.viewPager.setCurrentPage(0, 0, true, false);
    }

    public final void updateServiceState() {
        if(RemoteControlActivity.isActivityVisible) {
        }
        // A running status service is always stopped first.
        if(GetStatusService.isRunning) {
            Intent intent = new Intent(this.getActivity(), GetStatusService.class);
            this.getActivity().stopService(intent);
        }
        VlcPlaybackController controller = PlaybackSettings.DEFAULT;
        if(!controller.active) {
            RemoteControlActivity activity = (RemoteControlActivity)this.getActivity();
            // The refresh indicator is shown only when the progress and remote containers are both
            // GONE (8) and this fragment's view is VISIBLE (0).
            if(activity.progressContainer.getVisibility() == 8 && activity.remoteContainer.getVisibility() == 8 && this.getView().getVisibility() == 0) {
                this.setRefreshing(true);
            }
            RemoteController.INSTANCE.onStop();
            controller.reset();
        }
    }
}
