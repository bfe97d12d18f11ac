package velnetec.android.vlcmobileremote.services;

import android.app.Notification;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

import com.google.android.gms.internal.ads.oq;

import app.ads.LogHelper;
import app.background.WearDataSender;
import app.remote2.NotificationBuilder;
import app.ui.widget.VmrUiHelper;
import remote.PlaybackSettings;
import remote2.CallStateListener;
import remote2.ServiceStopper;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;

/**
 * The background status service (the older VLCStatusService in the tree is its twin): keeps
 * polling VLC's status through PlaybackSettings.DEFAULT while no remote screen is open, and on
 * every status reply (ServiceStopper kind 1) updates the incoming-call listening, the home-screen
 * widgets, the status notification and the watch. It stops when the status polling gives up (VLC
 * gone, ServiceStopper kind 0) unless VLC was paused for a call.
 */
public class GetStatusService extends Service {
    public static final int NOTIFICATION_ID = 1;

    /** Running flags (two names for the same state). */
    public static boolean running;
    public static boolean isRunning;
    /** The remote screen is shown: it shows the status itself, so no notification. */
    public static boolean isActivityStarted;
    public static boolean isVLCControlsScreenOpened;
    public static boolean isAppActive;
    /** A screen asked for a fresh status (handled by the next poll). */
    public static boolean statusRefreshRequested;
    public static NotificationBuilder notificationBuilder;

    public CallStateListener callStateListener;
    public boolean notificationShown;

    /** Set while widgets are to be redrawn on each tick (ServiceStopper reads it). */
    public AppWidgetManager widgetHost;

    /** The incoming-call listening, refreshed on each tick (ServiceStopper). */
    public final StatusClient statusClient = new StatusClient();

    /** The watch, told on each tick (ServiceStopper). */
    public final Notifier notifier = new Notifier();

    /** Each status reply: call listening, widgets, notification, watch. */
    public final ServiceStopper tickListener = new ServiceStopper(this, 1);

    /** The polling gave up (VLC gone): the service stops, unless VLC was paused for a call. */
    public final ServiceStopper stoppedListener = new ServiceStopper(this, 0);

    public class StatusClient {
        public void refresh() {
            statusRefreshRequested = false;
            if (callStateListener != null) {
                callStateListener.updateListening();
            }
        }
    }

    public class Notifier {
        public void update() {
            try {
                new WearDataSender(getApplicationContext(), 0).syncWearState();
            } catch (Exception e) {
                Log.d("vlcmobileremote", "watch update failed");
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("vlcmobileremote", "Service onStartCommand");
        Context context = getApplicationContext();
        if (VMRApplication.settings == null) {
            VMRApplication.initHolders(context);
        }
        // Started without a screen (a widget): the store's purchases are asked for here.
        oq.i(context);
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationBuilder(context);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // Started as a foreground service: it must show its notification at once.
            startForeground(NOTIFICATION_ID, notificationBuilder.buildNotification());
            this.notificationShown = true;
        }
        if (intent == null) {
            // A sticky restart without the start extra: nothing to follow.
            stopSelf();
            return START_NOT_STICKY;
        }
        if (!running) {
            running = isRunning = true;
            this.callStateListener = new CallStateListener(context);
            this.widgetHost = AppWidgetManager.getInstance(context);
            PlaybackSettings playback = PlaybackSettings.DEFAULT;
            playback.pendingRequests.addListener(this.tickListener);
            playback.pendingRates.addListener(this.stoppedListener);
        }
        PlaybackSettings playback = PlaybackSettings.DEFAULT;
        if (!playback.active) {
            restoreServer();
            playback.reset();
        }
        return START_STICKY;
    }

    /** Points ActiveServer at the last connected saved server, when none is set. */
    private void restoreServer() {
        if (ActiveServer.currentServer != null && ActiveServer.currentServer.getHost() != null
                && ActiveServer.statusUrl != null) {
            return;
        }
        try {
            if (VMRApplication.serverStore != null) {
                VLCServer server = VMRApplication.serverStore.findOnlineServer();
                if (server == null && ((List) VMRApplication.serverStore.first).size() > 0) {
                    server = (VLCServer) ((List) VMRApplication.serverStore.first).get(0);
                }
                ActiveServer.setServer(server, 0);
            }
        } catch (Exception e) {
            Log.d("vlcmobileremote", "no saved server");
        }
    }

    /** Shows the status notification (or takes it away). */
    public void updateStatus() {
        NotificationBuilder builder = notificationBuilder;
        if (builder == null || builder.notificationManager == null) {
            return;
        }
        boolean wanted = !isActivityStarted && VMRApplication.settings != null && VMRApplication.settings.c();
        if (wanted || Build.VERSION.SDK_INT >= 26) {
            Notification notification = builder.buildNotification();
            builder.notificationManager.notify(NOTIFICATION_ID, notification);
            this.notificationShown = true;
        } else if (this.notificationShown) {
            builder.notificationManager.cancel(NOTIFICATION_ID);
            this.notificationShown = false;
        }
    }

    /** Undoes what onStartCommand set up: listeners, call listening, notification, polling. */
    public void releaseResources() {
        Context context = getApplicationContext();
        try {
            PlaybackSettings playback = PlaybackSettings.DEFAULT;
            playback.pendingRequests.removeListener(this.tickListener);
            playback.pendingRates.removeListener(this.stoppedListener);
            if (this.callStateListener != null && CallStateListener.pausedForCall) {
                this.callStateListener.telephony.listen(this.callStateListener, 0);
                CallStateListener.pausedForCall = false;
            }
            if (notificationBuilder != null && notificationBuilder.notificationManager != null) {
                notificationBuilder.notificationManager.cancel(NOTIFICATION_ID);
            }
            if (!isActivityStarted && playback.active) {
                playback.stop();
            }
            LogHelper.publish();
            VmrUiHelper.updateWidgets(context);
            try {
                new WearDataSender(context, 0).sendWearData(true);
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            Log.d("Service Destroy", "Exception");
        }
        running = isRunning = false;
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }
}
