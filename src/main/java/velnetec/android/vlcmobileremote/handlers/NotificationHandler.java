/*
 * Builds the ongoing media-control notification for the remote app from the static CurrentTrack
 * fields and the connection flags of VLCCurrentTrackHelper. The constructor gets the
 * NotificationManager and loads four user-chosen button slots from SettingsHelper. getNotification
 * then creates fresh small and expanded RemoteViews, fills in title, time, volume, play/pause icon
 * and album art, and wires each button to a broadcast for NotificationBroadcastReceiver. It builds
 * the result on a low-importance channel. Each slot value is an index into both
 * notificationActions and notificationActionIcons, so the two arrays must stay in the same order.
 */
package velnetec.android.vlcmobileremote.handlers;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.services.CallStateListener;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.services.NotificationBroadcastReceiver;
import velnetec.android.vlcmobileremote.tools.Tools;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * An instance keeps the views from its last getNotification call; setNotificationImages writes
 * into those fields, so it may only run after getNotification has assigned them.
 */
public class NotificationHandler {
    Context context;
    /**
     * Used to register the notification channel on API 26 and above.
     */
    NotificationManager nManager;

    /**
     * Both views are replaced on every getNotification call; nothing carries over between builds.
     */
    RemoteViews smallView;
    RemoteViews expandedView;

    /**
     * Last title put into tickerText. It is static, so it persists across handler instances. It
     * starts at the "now playing" placeholder, so the placeholder itself never counts as a new
     * title.
     */
    static String previousPlayingMedia = "now playing";
    /**
     * Static reference to the most recently built notification, reset to null at the start of each
     * build.
     */
    static Notification notification;
    public final static int controlsNotificationID = 1;
    /**
     * Action strings sent to NotificationBroadcastReceiver, 24 entries. Position i pairs with
     * notificationActionIcons[i], and indexes 6, 7 and 8 must match the toggle index constants
     * below.
     */
    public static String[] notificationActions = {"previous", "rewind","forward", "next", "volumeup" , "volumedown" , "loopNrepeat", "shuffle", "fullscreen", "subtitle", "subtitledealyup", "subtitledelaydown", "crop", "aspectratio", "screenshot",
            "changespeaker", "audiotrack", "audiodelayup", "audiodelaydown", "slow", "slower", "fast", "faster", "quitvlc"};
    /**
     * One-shot flag: when set, the next build shows a blank title to a non-premium user instead of
     * the premium message, and that build clears it again.
     */
    public static boolean freeUserClicked = false;

    /**
     * Slot defaults 0..3 select previous, rewind, forward and next; setupButton overwrites them
     * from settings. There is no third slot because the third button is always play/pause.
     */
    int firstActionValue =     0;
    int secondActionValue =    1;
    int fourthActionValue =    2;
    int fifthActionValue  =    3;

    /**
     * Indexes of actions whose icon depends on player state, checked by every set*Button method.
     */
    final int loopNRepeatButtonIndex = 6;
    final int shuffleButtonIndex = 7;
    final int fullscreenButtonIndex = 8;

    /**
     * Icons in the same order as notificationActions; an icon here is the fallback when a toggle
     * action is inactive.
     */
    int[] notificationActionIcons = {
            R.drawable.widget_previous_background_selector,
            R.drawable.widget_fast_rewind_background_selector,
            R.drawable.widget_fast_forward_background_selector,
            R.drawable.widget_next_background_selector,
            R.drawable.notification_volume_up_background_selector_dt,
            R.drawable.notification_volume_down_background_selector_dt,
            R.drawable.notification_loop_inactive_background_selector,
            R.drawable.notification_shuffle_inactive_background_selector,
            R.drawable.notification_fullscreen_background_selector,
            R.drawable.notification_toggle_subtitle_background_selector,
            R.drawable.notification_subtitle_delay_up_background_selector,
            R.drawable.notification_subtitle_delay_down_background_selector,
            R.drawable.notification_toggle_crop_background_selector,
            R.drawable.notification_toggle_aspect_ratio_background_selector,
            R.drawable.notification_take_snap_background_selector,
            R.drawable.notification_toggle_speakers_background_selector,
            R.drawable.notification_toggle_audio_track_background_selector,
            R.drawable.notification_audio_delay_up_background_selector,
            R.drawable.notification_audio_delay_down_background_selector,
            R.drawable.notification_slow_background_selector,
            R.drawable.notification_slower_background_selector,
            R.drawable.notification_fast_background_selector,
            R.drawable.notification_faster_background_selector,
            R.drawable.notification_quit_vlc_background_selector
    };

    /**
     * Slot values are read once here; later settings changes reach the buttons only after
     * setupButton is called again.
     */
    public NotificationHandler(Context ctx) {
        this.context = ctx;
        if (nManager == null)
            nManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

        setupButton();
    }

    public void setupButton() {
        // Replaces the shared VMRApplication.SH with one bound to this context; getNotification
        // later reads the notification-enabled flag through it.
        VMRApplication.SH = new SettingsHelper(context);// New SettingHelper
                                                        // object to fetch
                                                        // saved buttons
        firstActionValue = VMRApplication.SH.getNotificationFirstButtonValue();
        // Each getter result is used directly as an array index, so it must lie in 0..23 or button
        // setup throws.
        secondActionValue = VMRApplication.SH.getNotificationSecondButtonValue();
        fourthActionValue = VMRApplication.SH.getNotificationFourthButtonValue();
        fifthActionValue = VMRApplication.SH.getNotificationFifthButtonValue();

    }
    /**
     * 
     * @return custom view Notification.
     */
    public Notification getNotification() {
        // Get the layouts to use in the custom notification
        expandedView = new RemoteViews(context.getPackageName(),
                R.layout.notificaton_expanded_view);

        // Fresh views on every call mean every field below must be set again each build, including
        // the album art.
        smallView = new RemoteViews(context.getPackageName(),
                R.layout.notification_small_view);

        // Provisional title; every branch of the connection check below overwrites it.
        expandedView.setTextViewText(R.id.notification_title, CurrentTrack.title);
        smallView.setTextViewText(R.id.notification_title, CurrentTrack.title);
        
        // Free users see a premium hint instead of the track title
        if (VLCCurrentTrackHelper.GetInstance().hasConnected) {
            // "now playing" is the placeholder title for no loaded media, which leads to the
            // tap-to-play hint instead.
            if (!CurrentTrack.title.equals("now playing")){
                if(VMRApplication.isPremiumFeaturesEnabledForNotification()) {
                    expandedView.setTextViewText(R.id.notification_title, CurrentTrack.title);
                    smallView.setTextViewText(R.id.notification_title, CurrentTrack.title);
                }
                else {
                    // Blank title for this one build, then the flag is reset, so the premium
                    // message returns on the next build.
                    if (freeUserClicked){
                        expandedView.setTextViewText(R.id.notification_title, " ");
                        smallView.setTextViewText(R.id.notification_title, " ");
                        freeUserClicked = false;
                        
                    } else {
                        expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.widget_buy_premium_message));
					smallView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.widget_buy_premium_message));
                    }
				}
            } else {
                expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.tap_here_to_play));
                smallView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.tap_here_to_play));
            }
            // Defaults used when parsing fails: 0 of 10 seconds elapsed and raw volume 10.
            int elapsedTimeInSecs=0;
            int lengthOfTrack=10;
            int currentVolumeSystemBarFormat=10;
            try {
                // Values arrive as decimal strings and are truncated, e.g. "215.7" becomes 215.
                // Order matters on failure: if length fails, volume keeps its default 10; if only
                // volume fails, the already parsed length and time are still reset to 10 and 0.
                lengthOfTrack = (int)Double.parseDouble(CurrentTrack.length); // current track length
                elapsedTimeInSecs = (int)Double.parseDouble(CurrentTrack.time); // current elapsed time
                currentVolumeSystemBarFormat = (int)Double.parseDouble(CurrentTrack.volume); // current volume
            } catch (NumberFormatException e) {
                lengthOfTrack = 10;
                elapsedTimeInSecs = 0;
            }
            // Expanded view shows elapsed/length, each formatted by Tools.TimeSpan.fromSeconds.
            expandedView.setTextViewText(R.id.notification_time_indicator,
                    Tools.TimeSpan.fromSeconds(elapsedTimeInSecs) + "/"
                    + Tools.TimeSpan.fromSeconds(lengthOfTrack));

            // Raw volume is divided by 2.56 and rounded: 256 gives 100%, 128 gives 50%, 320 gives
            // 125%.
            expandedView.setTextViewText(R.id.notification_volume_indicator,"Vol - " + (int) Math.round(currentVolumeSystemBarFormat / 2.56) + "%");
            smallView.setTextViewText(R.id.notification_time_indicator,
                Tools.TimeSpan.fromSeconds(elapsedTimeInSecs) + "/"
                + Tools.TimeSpan.fromSeconds(lengthOfTrack));
            // Same percentage as the expanded view but without the "Vol - " prefix, to fit the
            // small layout.
            smallView.setTextViewText(R.id.notification_volume_indicator,(int) Math.round(currentVolumeSystemBarFormat / 2.56) + "%");
        }
        else if (VLCCurrentTrackHelper.GetInstance().isConnecting) {
            expandedView.setTextViewText(R.id.notification_title,  context.getResources().getString(R.string.connecting));
            smallView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.connecting));
        }
        else {
            expandedView.setTextViewText(R.id.notification_title,  context.getResources().getString(R.string.vlc_not_found_title) + context.getResources().getString(R.string.tap_here_to_connect));
            smallView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.vlc_not_found_title) + context.getResources().getString(R.string.tap_here_to_connect));
        }

        // Set play/pause icon of the third button
        if (CurrentTrack.state.equals("playing") && VLCCurrentTrackHelper.GetInstance().hasConnected) {
            expandedView.setImageViewResource(
                    R.id.notification_third_button,
                    R.drawable.pause_background_selector_extra);
            smallView.setImageViewResource(
                    R.id.notification_third_button,
                    R.drawable.pause_background_selector_extra);
        } else {
            expandedView.setImageViewResource(
                    R.id.notification_third_button,
                    R.drawable.play_background_selector_extra);
            smallView.setImageViewResource(
                    R.id.notification_third_button,
                    R.drawable.play_background_selector_extra);
        }

		// The art is set on every build, since each build creates fresh views.
		setNotificationImages();

        // The play/pause button broadcasts the "play" action to the receiver.
        Intent playIntent = new Intent(context, NotificationBroadcastReceiver.class);
        playIntent.setAction("play");
        PendingIntent pendingPlayIntent;
        // From API 31 a mutability flag must be passed. Below that, FLAG_UPDATE_CURRENT updates an
        // existing matching PendingIntent. Request code 0 is shared by every broadcast here; the
        // differing actions keep the intents distinct.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingPlayIntent = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingPlayIntent = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        expandedView.setOnClickPendingIntent(
                R.id.notification_third_button,
                pendingPlayIntent);
        smallView.setOnClickPendingIntent(
                R.id.notification_third_button,
                pendingPlayIntent);

        // Close is wired only on the expanded view; the small layout gets no close handler.
        Intent closeAppIntent = new Intent(context, NotificationBroadcastReceiver.class);
        closeAppIntent.setAction("close_app");
		PendingIntent closeAppPendingIntent;
		if (Build.VERSION.SDK_INT >= 31) {
			closeAppPendingIntent = PendingIntent.getBroadcast(context, 0, closeAppIntent, PendingIntent.FLAG_MUTABLE);
		} else {
			closeAppPendingIntent = PendingIntent.getBroadcast(context, 0, closeAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		expandedView.setOnClickPendingIntent(
				R.id.notification_close_button,
				closeAppPendingIntent);

        // Each slot gets its own action and icon from the indexes loaded by setupButton.
        setFirstButton(expandedView, smallView);
        setSecondButton(expandedView, smallView);
        setFourthButton(expandedView, smallView);
        setFifthButton(expandedView, smallView);

        notification = null;
        PendingIntent pendingNotificationIntent;
        // Current time truncated to int, so each build usually gets a different request code and
        // thus a new activity PendingIntent rather than an updated one.
        int uniqueInt = (int) ((int) System.currentTimeMillis());
        // With the app active, CLEAR_TOP with SINGLE_TOP brings the existing RemoteControlActivity
        // forward. Otherwise TaskStackBuilder also creates the parent activities declared for it,
        // so Back has somewhere to go.
        if (GetStatusService.isAppActive == true) {
            Intent notificationIntent = new Intent(context, RemoteControlActivity.class);
            notificationIntent.putExtra("Notification", "VLC");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			if (Build.VERSION.SDK_INT >= 31)
        		pendingNotificationIntent = PendingIntent.getActivity(
					context, uniqueInt, notificationIntent, PendingIntent.FLAG_MUTABLE);
			else
				pendingNotificationIntent = PendingIntent.getActivity(
					context, uniqueInt, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent notificationIntent = new Intent(context, RemoteControlActivity.class);
            notificationIntent.putExtra("Notification", "VLC");
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(RemoteControlActivity.class);
            stackBuilder.addNextIntent(notificationIntent);
			if (Build.VERSION.SDK_INT >= 31)
				pendingNotificationIntent = stackBuilder.getPendingIntent(uniqueInt, PendingIntent.FLAG_MUTABLE);
			else
            	pendingNotificationIntent = stackBuilder.getPendingIntent(uniqueInt, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The channel is created on every build on API 26+. Re-creating an existing ID is allowed,
        // but later calls do not change the importance of an existing channel.
        String oreoChannelID = "vmr_01";
		if (Build.VERSION.SDK_INT >= 26 ) {
            NotificationChannel reminderChannel = new NotificationChannel(
                    oreoChannelID,
                    "VLC M Remote Channel",
                    NotificationManager.IMPORTANCE_LOW
            );
            reminderChannel.setDescription("VLC M Remote");
            reminderChannel.enableLights(false);
            reminderChannel.enableVibration(false);
            reminderChannel.setShowBadge(false);
            nManager.createNotificationChannel(reminderChannel);
		}

        // On API 26+ the channel's low importance governs. The priority setting only affects older
        // releases. Ongoing keeps the notification from being swiped away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, oreoChannelID)
            .setContentIntent(pendingNotificationIntent)
            .setTicker(CurrentTrack.title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(false)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // A different small icon is shown while incoming-call monitoring is active.
        if (CallStateListener.isListeningIncomingCall )
            builder.setSmallIcon(R.drawable.ic_notification_call_monitor);
        else
            builder.setSmallIcon(R.drawable.ic_notification_icon);

        // Check that notification is deactivated and widget is active
        if (!(VMRApplication.SH.getIsNotificationEnabledValue()) && isWidgetsActive()){
            // With notifications disabled and a widget placed, the custom views are dropped and
            // only the subtext shows. Every other combination gets the full custom views,
            // including notifications disabled with no widget placed.
            builder.setSubText("Widget is Active");
            builder.setCustomContentView(null);
            builder.setCustomBigContentView(null);
        } else {
            builder.setCustomContentView(smallView);
            builder.setCustomBigContentView(expandedView);
        }

        notification = builder.build();
        // The ticker fires only on a real title change. Building twice with "Song A" gives ticker
        // "Song A" the first time and null the second; the placeholder title always gives null.
        if (!CurrentTrack.title.equals(previousPlayingMedia) && !CurrentTrack.title.equals("now playing")) {
            notification.tickerText = CurrentTrack.title;
            previousPlayingMedia = CurrentTrack.title;
        }
        else {
            notification.tickerText = null;
        }

        return notification;
    }

    /**
     * True when at least one instance of VMRAppWidgetProvider is placed on the home screen.
     */
    private boolean isWidgetsActive() {
        return (AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, VMRAppWidgetProvider.class)).length) > 0;
    }


    /**
     * Wires the first slot: the broadcast action and icon both come from the same index, and
     * toggle indexes get a state-dependent icon.
     */
    void setFirstButton (RemoteViews bigView, RemoteViews smallView) {
        int index = firstActionValue;
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(notificationActions[index]);
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= 31) {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_MUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        bigView.setOnClickPendingIntent(
                R.id.notification_first_button,
                pending);
        smallView.setOnClickPendingIntent(
                R.id.notification_first_button,
                pending);

        // The map carries one entry under the key "blah", holding the drawable id read below.
        Map<String, Integer> values = new HashMap<String, Integer>();
        // Check if it is a toggle button with a state-dependent icon
        if (index == loopNRepeatButtonIndex)
            values = setLoopNRepeatButtonIcon(index);
        else if (index == shuffleButtonIndex)
            values = setShuffleButtonIcon(index);
        else if (index == fullscreenButtonIndex) 
            values = setFullscreenButtonIcon(index);
        else
            values.put("blah", notificationActionIcons[index]);

        bigView.setImageViewResource(R.id.notification_first_button, values.get("blah"));
        smallView.setImageViewResource(R.id.notification_first_button,values.get("blah"));
    }

    /**
     * Repeat wins over loop. If both are "true", the loop-one icon shows; if neither is, the
     * inactive icon at idx is used. The values are compared as the exact string "true".
     */
    Map<String, Integer> setLoopNRepeatButtonIcon (Integer idx) {
        Map<String, Integer> mp = new HashMap<String, Integer>();
        if(CurrentTrack.repeat.equals("true"))
            mp.put("blah",R.drawable.notification_toggle_loop_one_background_selector);
        else if(CurrentTrack.loop.equals("true"))
            mp.put("blah",R.drawable.notification_toggle_loop_background_selector);
        else
            mp.put("blah",notificationActionIcons[idx]);
        return mp;
    }

    /**
     * Active shuffle icon when random is "true"; otherwise the inactive icon at idx.
     */
    Map<String, Integer> setShuffleButtonIcon (Integer idx) {
        Map<String, Integer> mp = new HashMap<String, Integer>();
        if(CurrentTrack.random.equals("true")) 
            mp.put("blah",R.drawable.notification_toggle_shuffle_background_selector);
        else
            mp.put("blah",notificationActionIcons[idx]);
        return mp;
    }

    /**
     * Exit-fullscreen icon when fullscreen is "true"; otherwise the default fullscreen icon at
     * idx.
     */
    Map<String, Integer> setFullscreenButtonIcon (Integer idx) {
        Map<String, Integer> mp = new HashMap<String, Integer>();
        if(CurrentTrack.fullscreen.equals("true"))
            mp.put("blah",R.drawable.notification_exit_fullscreen_background);
        else
            mp.put("blah",notificationActionIcons[idx]);
        return mp;
    }

    /**
     * Same logic as setFirstButton, applied to the second slot's view id and index.
     */
    void setSecondButton (RemoteViews bigView, RemoteViews smallView) {
        int index = secondActionValue;
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(notificationActions[index]);
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= 31) {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_MUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        bigView.setOnClickPendingIntent(
                R.id.notification_second_button,
                pending);
        smallView.setOnClickPendingIntent(
                R.id.notification_second_button,
                pending);

        Map<String, Integer> values = new HashMap<String, Integer>();
        // Check if it is a toggle button with a state-dependent icon
        if (index == loopNRepeatButtonIndex)
            values = setLoopNRepeatButtonIcon(index);
        else if (index == shuffleButtonIndex)
            values = setShuffleButtonIcon(index);
        else if (index == fullscreenButtonIndex) 
            values = setFullscreenButtonIcon(index);
        else
            values.put("blah", notificationActionIcons[index]);

        bigView.setImageViewResource(R.id.notification_second_button, values.get("blah"));
        smallView.setImageViewResource(R.id.notification_second_button, values.get("blah"));
    }

    /**
     * Same logic as setFirstButton, applied to the fourth slot's view id and index.
     */
    void setFourthButton (RemoteViews bigView, RemoteViews smallView) {
        int index = fourthActionValue;
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(notificationActions[index]);
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= 31) {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_MUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        bigView.setOnClickPendingIntent(
                R.id.notification_fourth_button,
                pending);
        smallView.setOnClickPendingIntent(
                R.id.notification_fourth_button,
                pending);

        Map<String, Integer> values = new HashMap<String, Integer>();
        // Check if it is a toggle button with a state-dependent icon
        if (index == loopNRepeatButtonIndex)
            values = setLoopNRepeatButtonIcon(index);
        else if (index == shuffleButtonIndex)
            values = setShuffleButtonIcon(index);
        else if (index == fullscreenButtonIndex) 
            values = setFullscreenButtonIcon(index);
        else
            values.put("blah", notificationActionIcons[index]);

        bigView.setImageViewResource(R.id.notification_fourth_button, values.get("blah"));
        smallView.setImageViewResource(R.id.notification_fourth_button, values.get("blah"));
    }

    /**
     * Same logic as setFirstButton, applied to the fifth slot's view id and index.
     */
    void setFifthButton (RemoteViews bigView, RemoteViews smallView) {
        int index = fifthActionValue;
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction(notificationActions[index]);
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= 31) {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_MUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        bigView.setOnClickPendingIntent(
                R.id.notification_fifth_button,
                pending);
        smallView.setOnClickPendingIntent(
                R.id.notification_fifth_button,
                pending);

        Map<String, Integer> values = new HashMap<String, Integer>();
        // Check if it is a toggle button with a state-dependent icon
        if (index == loopNRepeatButtonIndex)
            values = setLoopNRepeatButtonIcon(index);
        else if (index == shuffleButtonIndex)
            values = setShuffleButtonIcon(index);
        else if (index == fullscreenButtonIndex) 
            values = setFullscreenButtonIcon(index);
        else
            values.put("blah", notificationActionIcons[index]);

        bigView.setImageViewResource(R.id.notification_fifth_button, values.get("blah"));
        smallView.setImageViewResource(R.id.notification_fifth_button, values.get("blah"));
    }

    // Set Album Art to Image Views
    void setNotificationImages() {
        // The flag is cleared once the current art has been applied.
        VLCCurrentTrackHelper.GetInstance().hasAADownloaded = false;
        // Without downloaded art, the launcher icon is shown instead.
        if (CurrentTrack.currentTrackAA != null) {
            expandedView.setImageViewBitmap(R.id.notification_image,CurrentTrack.currentTrackAA);
            smallView.setImageViewBitmap(R.id.notification_image,CurrentTrack.currentTrackAA);
        } else {
            // Decoded again on each build, because no bitmap is kept between calls.
            Bitmap artWork = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_launcher);
            expandedView.setImageViewBitmap(R.id.notification_image, artWork);
            smallView.setImageViewBitmap(R.id.notification_image, artWork);
        }
    }
}
