/*
 * Builds the ongoing media-control notification from playback state held in static fields of
 * LogHelper and PlaybackSettings.DEFAULT. The constructor reads from preferences which action each
 * of the four configurable buttons runs. buildNotification fills fresh expanded and collapsed
 * RemoteViews with the title, time, volume, play state, cover art and button icons, and wires each
 * button to a broadcast to NotificationBroadcastReceiver. It then assembles the Notification. Icon
 * indices 6, 7 and 8 go through helper methods that may swap in a state icon, and the statics
 * lastTicker and blankTitle carry state from one build to the next.
 */
package app.remote2;

import velnetec.android.vlcmobileremote.R;

import compat.NotificationBuilderCompat;
import compat.TaskStackBuilderCompat;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.services.NotificationBroadcastReceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import com.google.android.gms.internal.ads.Ig;
import com.google.android.gms.internal.ads.xp;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.LogHelper;

import remote2.CallStateListener;

import remote.PlaybackSettings;

public final class NotificationBuilder {

  /**
   * Recreated on every buildNotification call. updateCoverArt writes into this view and the
   * collapsed one, so it needs a build to have created them first.
   */
  public RemoteViews expandedView;

  public RemoteViews collapsedView;

  /**
   * Obtained in the constructor and used only to register the channel on API 26 and above.
   */
  public NotificationManager notificationManager;

  // default button icons, indexed like buttonActions
  public final int[] buttonIcons;

  /**
   * The four slot fields are indices into buttonActions and buttonIcons, and the third slot is
   * fixed to play/pause. The defaults 0 to 3 select previous, rewind, forward and next.
   */
  public int firstButton = 0;

  public int secondButton = 1;

  public int fourthButton = 2;

  public int fifthButton = 3;

  public final Context context;

  public NotificationBuilder(Context context) {
    // Both this array and buttonActions hold 24 entries, so a stored choice must lie from 0 to 23.
    // Any other value makes the lookups in buildNotification throw.
    int[] icons = {R.drawable.notif_previous, R.drawable.notif_rewind, R.drawable.notif_forward, R.drawable.notif_next, R.drawable.notif_volume_up, R.drawable.notif_volume_down, R.drawable.notif_loop, R.drawable.notif_shuffle, R.drawable.notif_fullscreen, R.drawable.notif_subtitle, R.drawable.notif_subtitle_delay_up, R.drawable.notif_subtitle_delay_down, R.drawable.notif_crop, R.drawable.notif_aspect_ratio, R.drawable.notif_snapshot, R.drawable.notif_speaker, R.drawable.notif_audio_track, R.drawable.notif_audio_delay_up, R.drawable.notif_audio_delay_down, R.drawable.notif_slow, R.drawable.notif_slower, R.drawable.notif_fast, R.drawable.notif_faster, R.drawable.notif_quit};
    this.buttonIcons = icons;
    this.context = context;
    if (notificationManager == null) {
      // The string is the value of Context.NOTIFICATION_SERVICE.
      notificationManager = (NotificationManager) context.getSystemService("notification");
    }
    // The static VMRApplication.adManager is replaced on every construction, and the lines below
    // cast its c field to the SharedPreferences holding the button choices.
    VMRApplication.adManager = new xp(context, 1);
    // Choices are stored as strings and parsed here. A stored value that is not an integer makes
    // Integer.parseInt throw, and construction fails.
    this.firstButton = Integer.parseInt(((SharedPreferences) VMRApplication.adManager.c).getString("notification_first_button_key", "0"));
    this.secondButton = Integer.parseInt(((SharedPreferences) VMRApplication.adManager.c).getString("notification_second_button_key", "1"));
    this.fourthButton = Integer.parseInt(((SharedPreferences) VMRApplication.adManager.c).getString("notification_fourth_button_key", "2"));
    this.fifthButton = Integer.parseInt(((SharedPreferences) VMRApplication.adManager.c).getString("notification_fifth_button_key", "3"));
  }

  /**
   * Each call rebuilds everything from scratch. It creates new views, sets the title and progress
   * text, the play state and the cover art, then the button intents and icons, then the content
   * intent and channel. Last it builds the Notification, which is stored in currentNotification
   * and returned.
   */
  public final Notification buildNotification() {
    Context context = this.context;
    this.expandedView = new RemoteViews(context.getPackageName(), R.layout.notificaton_expanded_view);
    this.collapsedView = new RemoteViews(context.getPackageName(), R.layout.notification_small_view);
    this.expandedView.setTextViewText(R.id.notification_title, LogHelper.title);
    this.collapsedView.setTextViewText(R.id.notification_title, LogHelper.title);
    // With a status received, the literal title "now playing" shows a placeholder string. Any
    // other title shows the track title if the preference allows it, otherwise a single blank or
    // the titles-hidden string.
    if (PlaybackSettings.DEFAULT.statusReceived) {
      if (!LogHelper.title.equals("now playing")) {
        if (VMRApplication.showsTrackTitle()) {
          this.expandedView.setTextViewText(R.id.notification_title, LogHelper.title);
          this.collapsedView.setTextViewText(R.id.notification_title, LogHelper.title);
        } else if (blankTitle) {
          this.expandedView.setTextViewText(R.id.notification_title, " ");
          this.collapsedView.setTextViewText(R.id.notification_title, " ");
          // blankTitle is consumed here, so only this one build shows the blank and later builds
          // show the titles-hidden text again.
          blankTitle = false;
        } else {
          this.expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.titles_hidden));
          this.collapsedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.titles_hidden));
        }
      } else {
        this.expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.now_playing_placeholder));
        this.collapsedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.now_playing_placeholder));
      }
      // If either duration or position fails to parse, both are reset, giving position 0 of
      // duration 10. A volume that fails to parse becomes 10.
      double duration = 0.0d;
      double curTime = 0.0d;
      double vol = 10.0d;
      try {
        duration = Double.parseDouble(LogHelper.duration);
        curTime = Double.parseDouble(LogHelper.position);
      } catch (NumberFormatException ignored) {
        duration = 10.0d;
        curTime = 0.0d;
      }
      try {
        vol = Double.parseDouble(LogHelper.volume);
      } catch (NumberFormatException ignored) {
        vol = 10.0d;
      }
      // The casts truncate toward zero, so a position of 12.9 is formatted as 12.
      int duration_int = (int) duration;
      int curtime_int = (int) curTime;
      int vol_int = (int) vol;
      this.expandedView.setTextViewText(R.id.notification_time_indicator, android.support.v4.media.session.a_2.g(curtime_int) + "/" + android.support.v4.media.session.a_2.g(duration_int));
      // Volume is shown as a percentage of 256: a raw value of 128 gives round(50.0) = 50%, and
      // 256 gives 100%. The collapsed view drops the "Vol - " prefix.
      this.expandedView.setTextViewText(R.id.notification_volume_indicator, "Vol - " + ((int) Math.round(vol_int / 2.56d)) + "%");
      this.collapsedView.setTextViewText(R.id.notification_time_indicator, android.support.v4.media.session.a_2.g(curtime_int) + "/" + android.support.v4.media.session.a_2.g(duration_int));
      this.collapsedView.setTextViewText(R.id.notification_volume_indicator, ((int) Math.round(vol_int / 2.56d)) + "%");
    } else if (PlaybackSettings.DEFAULT.running) {
      this.expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.connected_nothing_playing));
      this.collapsedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.connected_nothing_playing));
    } else {
      this.expandedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.not_connected_status) + context.getResources().getString(R.string.not_connected_hint));
      this.collapsedView.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.not_connected_status) + context.getResources().getString(R.string.not_connected_hint));
    }
    // Pause shows only while the reported state is exactly "playing" and a status has been
    // received. In every other case the centre button shows play.
    if (LogHelper.playbackState.equals("playing") && PlaybackSettings.DEFAULT.statusReceived) {
      this.expandedView.setImageViewResource(R.id.notification_third_button, R.drawable.pause);
      this.collapsedView.setImageViewResource(R.id.notification_third_button, R.drawable.pause);
    } else {
      this.expandedView.setImageViewResource(R.id.notification_third_button, R.drawable.play);
      this.collapsedView.setImageViewResource(R.id.notification_third_button, R.drawable.play);
    }
    // The art is set on every build, since each build creates fresh views.
    updateCoverArt();
    // Each button broadcasts its action string to NotificationBroadcastReceiver, and all of them
    // use request code 0. They still get distinct PendingIntents because PendingIntent matching
    // compares the Intent action. From API 31 a mutability flag is required, which is why
    // FLAG_MUTABLE is used there.
    Intent playIntent = new Intent(context, NotificationBroadcastReceiver.class);
    playIntent.setAction("play");
    if (Build.VERSION.SDK_INT >= 31) {
      PendingIntent playAction = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_MUTABLE);
      this.expandedView.setOnClickPendingIntent(R.id.notification_third_button, playAction);
      this.collapsedView.setOnClickPendingIntent(R.id.notification_third_button, playAction);
    } else {
      PendingIntent playAction = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      this.expandedView.setOnClickPendingIntent(R.id.notification_third_button, playAction);
      this.collapsedView.setOnClickPendingIntent(R.id.notification_third_button, playAction);
    }
    Intent closeIntent = new Intent(context, NotificationBroadcastReceiver.class);
    closeIntent.setAction("close_app");
    PendingIntent closeAction = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    // The close button is wired only in the expanded view.
    this.expandedView.setOnClickPendingIntent(R.id.notification_close_button, closeAction);
    RemoteViews firstExpanded = this.expandedView;
    RemoteViews firstCollapsed = this.collapsedView;
    int firstChoice = firstButton;
    Intent firstIntent = new Intent(context, NotificationBroadcastReceiver.class);
    // The stored choice picks the action string directly, so slot and action stay in step with
    // buttonIcons through the shared index.
    firstIntent.setAction(buttonActions[firstChoice]);
    if (Build.VERSION.SDK_INT >= 31) {
      PendingIntent firstAction = PendingIntent.getBroadcast(context, 0, firstIntent, PendingIntent.FLAG_MUTABLE);
      firstExpanded.setOnClickPendingIntent(R.id.notification_first_button, firstAction);
      firstCollapsed.setOnClickPendingIntent(R.id.notification_first_button, firstAction);
    } else {
      PendingIntent firstAction = PendingIntent.getBroadcast(context, 0, firstIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      firstExpanded.setOnClickPendingIntent(R.id.notification_first_button, firstAction);
      firstCollapsed.setOnClickPendingIntent(R.id.notification_first_button, firstAction);
    }
    // The icon travels in a one-entry map under the key "blah". Every switch branch and every
    // helper puts that key, so the get below never returns null.
    HashMap firstIcon = new HashMap();
    int[] icons = buttonIcons;
    // Choices 6, 7 and 8 go to loopIcon, shuffleIcon and fullscreenIcon, which may replace the
    // default icon. For example, choice 7 with LogHelper.fullscreen equal to "true" shows
    // notif_state_fullscreen.
    switch (firstChoice) {
      case 6:
        firstIcon = loopIcon(firstChoice);
        break;
      case 7:
        firstIcon = shuffleIcon(firstChoice);
        break;
      case 8:
        firstIcon = fullscreenIcon(firstChoice);
        break;
      default:
        firstIcon.put("blah", icons[firstChoice]);
        break;
    }
    firstExpanded.setImageViewResource(R.id.notification_first_button, ((Integer) firstIcon.get("blah")).intValue());
    firstCollapsed.setImageViewResource(R.id.notification_first_button, ((Integer) firstIcon.get("blah")).intValue());
    // The second, fourth and fifth slots repeat the wiring of the first, each with its own view id
    // and preference index.
    RemoteViews secondExpanded = this.expandedView;
    RemoteViews secondCollapsed = this.collapsedView;
    int secondChoice = this.secondButton;
    Intent secondIntent = new Intent(context, NotificationBroadcastReceiver.class);
    secondIntent.setAction(buttonActions[secondChoice]);
    PendingIntent secondAction = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, 0, secondIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    secondExpanded.setOnClickPendingIntent(R.id.notification_second_button, secondAction);
    secondCollapsed.setOnClickPendingIntent(R.id.notification_second_button, secondAction);
    HashMap secondIcon = new HashMap();
    switch (secondChoice) {
      case 6:
        secondIcon = loopIcon(secondChoice);
        break;
      case 7:
        secondIcon = shuffleIcon(secondChoice);
        break;
      case 8:
        secondIcon = fullscreenIcon(secondChoice);
        break;
      default:
        secondIcon.put("blah", icons[secondChoice]);
        break;
    }
    secondExpanded.setImageViewResource(R.id.notification_second_button, ((Integer) secondIcon.get("blah")).intValue());
    secondCollapsed.setImageViewResource(R.id.notification_second_button, ((Integer) secondIcon.get("blah")).intValue());
    RemoteViews fourthExpanded = this.expandedView;
    RemoteViews fourthCollapsed = this.collapsedView;
    int fourthChoice = this.fourthButton;
    Intent fourthIntent = new Intent(context, NotificationBroadcastReceiver.class);
    fourthIntent.setAction(buttonActions[fourthChoice]);
    PendingIntent fourthAction = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, 0, fourthIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, fourthIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    fourthExpanded.setOnClickPendingIntent(R.id.notification_fourth_button, fourthAction);
    fourthCollapsed.setOnClickPendingIntent(R.id.notification_fourth_button, fourthAction);
    HashMap fourthIcon = new HashMap();
    switch (fourthChoice) {
      case 6:
        fourthIcon = loopIcon(fourthChoice);
        break;
      case 7:
        fourthIcon = shuffleIcon(fourthChoice);
        break;
      case 8:
        fourthIcon = fullscreenIcon(fourthChoice);
        break;
      default:
        fourthIcon.put("blah", icons[fourthChoice]);
        break;
    }
    fourthExpanded.setImageViewResource(R.id.notification_fourth_button, ((Integer) fourthIcon.get("blah")).intValue());
    fourthCollapsed.setImageViewResource(R.id.notification_fourth_button, ((Integer) fourthIcon.get("blah")).intValue());
    RemoteViews fifthExpanded = this.expandedView;
    RemoteViews fifthCollapsed = this.collapsedView;
    int fifthChoice = this.fifthButton;
    Intent fifthIntent = new Intent(context, NotificationBroadcastReceiver.class);
    fifthIntent.setAction(buttonActions[fifthChoice]);
    PendingIntent fifthAction = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, 0, fifthIntent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getBroadcast(context, 0, fifthIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    fifthExpanded.setOnClickPendingIntent(R.id.notification_fifth_button, fifthAction);
    fifthCollapsed.setOnClickPendingIntent(R.id.notification_fifth_button, fifthAction);
    HashMap fifthIcon = new HashMap();
    switch (fifthChoice) {
      case 6:
        fifthIcon = loopIcon(fifthChoice);
        break;
      case 7:
        fifthIcon = shuffleIcon(fifthChoice);
        break;
      case 8:
        fifthIcon = fullscreenIcon(fifthChoice);
        break;
      default:
        fifthIcon.put("blah", icons[fifthChoice]);
        break;
    }
    fifthExpanded.setImageViewResource(R.id.notification_fifth_button, ((Integer) fifthIcon.get("blah")).intValue());
    fifthCollapsed.setImageViewResource(R.id.notification_fifth_button, ((Integer) fifthIcon.get("blah")).intValue());
    // If anything below throws, currentNotification stays null instead of holding the previous
    // notification.
    currentNotification = null;
    // The truncated clock time serves as the request code, so each build creates a new content
    // PendingIntent rather than updating an earlier one.
    int currentTimeMillis = (int) System.currentTimeMillis();
    Intent activityIntent = new Intent(context, RemoteControlActivity.class);
    activityIntent.putExtra("Notification", "VLC");
    activityIntent.setFlags(603979776);
    PendingIntent intentCompatWithParentStack = null;
    // While GetStatusService is running, the activity opens directly. Otherwise
    // TaskStackBuilderCompat builds a back stack from RemoteControlActivity's declared parents
    // with the activity intent on top.
    if (GetStatusService.running) {
      if (Build.VERSION.SDK_INT < 31) {
        intentCompatWithParentStack = PendingIntent.getActivity(context, currentTimeMillis, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        intentCompatWithParentStack = PendingIntent.getActivity(context, currentTimeMillis, activityIntent, PendingIntent.FLAG_MUTABLE);
      }
    } else {
      TaskStackBuilderCompat stackBuilder = new TaskStackBuilderCompat(context);
      stackBuilder.addParentStack(new ComponentName((Context) stackBuilder.context, RemoteControlActivity.class));
      ((ArrayList) stackBuilder.intents).add(activityIntent);
      intentCompatWithParentStack = Build.VERSION.SDK_INT >= 31 ? stackBuilder.getPendingIntent(currentTimeMillis, PendingIntent.FLAG_MUTABLE) : stackBuilder.getPendingIntent(currentTimeMillis, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // Notification channels exist only from API 26, so older versions skip this step. Creating a
    // channel whose id already exists does not add a duplicate.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationChannel channel = Ig.c();
      Ig.l(channel);
      Ig.y(channel);
      Ig.B(channel);
      Ig.D(channel);
      this.notificationManager.createNotificationChannel(channel);
    }
    NotificationBuilderCompat notificationCompat = new NotificationBuilderCompat(context, "vmr_01");
    notificationCompat.contentIntent = intentCompatWithParentStack;
    notificationCompat.notification.tickerText = NotificationBuilderCompat.limitLength(LogHelper.title);
    notificationCompat.priority = 1;
    notificationCompat.setFlag(16, false);
    notificationCompat.setFlag(2, true);
    notificationCompat.visibility = 1;
    // The status-bar icon switches to the call icon while CallStateListener.pausedForCall is set.
    if (CallStateListener.pausedForCall) {
      notificationCompat.notification.icon = R.drawable.ic_notification_call;
    } else {
      notificationCompat.notification.icon = R.drawable.ic_notification;
    }
    // The custom views are attached when adManager.c() returns true or when no
    // VMRAppWidgetProvider widget exists. Otherwise the notification drops both views and shows
    // only the text "Widget is Active".
    if (VMRApplication.adManager.c() || AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, VMRAppWidgetProvider.class)).length <= 0) {
      notificationCompat.contentView = this.collapsedView;
      notificationCompat.bigContentView = this.expandedView;
    } else {
      notificationCompat.contentText = NotificationBuilderCompat.limitLength("Widget is Active");
      notificationCompat.contentView = null;
      notificationCompat.bigContentView = null;
    }
    currentNotification = notificationCompat.build();
    // the ticker only shows a title that was not shown before
    if (LogHelper.title.equals(lastTicker) || LogHelper.title.equals("now playing")) {
      currentNotification.tickerText = null;
    } else {
      currentNotification.tickerText = LogHelper.title;
      // lastTicker changes only when a ticker is shown, so builds with titles A, A, B tick A, then
      // nothing, then B.
      lastTicker = LogHelper.title;
    }
    return currentNotification;
  }

  /**
   * Puts the repeat state icon under "blah" when LogHelper.repeat is exactly "true". Otherwise it
   * puts the default icon at the given index.
   */
  public final HashMap fullscreenIcon(Integer index) {
    HashMap map = new HashMap();
    if (LogHelper.repeat.equals("true")) {
      map.put("blah", Integer.valueOf(R.drawable.notif_state_repeat));
    } else {
      map.put("blah", Integer.valueOf(this.buttonIcons[index.intValue()]));
    }
    return map;
  }

  /**
   * Checks shuffle before repeatOne, so when both are "true" the shuffle state icon wins. When
   * neither is "true", the default icon at the given index is used.
   */
  public final HashMap loopIcon(Integer index) {
    HashMap map = new HashMap();
    if (LogHelper.shuffle.equals("true")) {
      map.put("blah", Integer.valueOf(R.drawable.notif_state_shuffle));
    } else if (LogHelper.repeatOne.equals("true")) {
      map.put("blah", Integer.valueOf(R.drawable.notif_state_repeat_one));
    } else {
      map.put("blah", Integer.valueOf(this.buttonIcons[index.intValue()]));
    }
    return map;
  }

  /**
   * Puts the fullscreen state icon under "blah" when LogHelper.fullscreen is exactly "true".
   * Otherwise it puts the default icon at the given index.
   */
  public final HashMap shuffleIcon(Integer index) {
    HashMap map = new HashMap();
    if (LogHelper.fullscreen.equals("true")) {
      map.put("blah", Integer.valueOf(R.drawable.notif_state_fullscreen));
    } else {
      map.put("blah", Integer.valueOf(this.buttonIcons[index.intValue()]));
    }
    return map;
  }

  /**
   * Must run after buildNotification has created both views. It shows LogHelper.coverArt, which
   * CoverArtTask fills. When that is null, it decodes the ic_logo resource again on each call and
   * shows that. It also clears PlaybackSettings.DEFAULT.fetching.
   */
  public final void updateCoverArt() {
    PlaybackSettings.DEFAULT.fetching = false;
    Bitmap bitmap = LogHelper.coverArt;
    if (bitmap != null) {
      this.expandedView.setImageViewBitmap(R.id.notification_image, bitmap);
      this.collapsedView.setImageViewBitmap(R.id.notification_image, LogHelper.coverArt);
      return;
    }
    Bitmap fallback = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_logo);
    this.expandedView.setImageViewBitmap(R.id.notification_image, fallback);
    this.collapsedView.setImageViewBitmap(R.id.notification_image, fallback);
  }

  // broadcast actions of the configurable buttons, indexed by the stored preference value
  public static final String[] buttonActions = {"previous", "rewind", "forward", "next", "volumeup", "volumedown", "loopNrepeat", "shuffle", "fullscreen", "subtitle", "subtitledealyup", "subtitledelaydown", "crop", "aspectratio", "screenshot", "changespeaker", "audiotrack", "audiodelayup", "audiodelaydown", "slow", "slower", "fast", "faster", "quitvlc"};

  /**
   * Static, so every instance shares one value. It is null until a build completes.
   */
  public static Notification currentNotification;

  /**
   * Starts as "now playing", the one title that never produces a ticker.
   */
  public static String lastTicker = "now playing";

  // when set, the next build shows a blank title once
  public static boolean blankTitle;
}
