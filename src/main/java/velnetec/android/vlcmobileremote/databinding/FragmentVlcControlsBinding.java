/*
 * Gives typed references to the views of the layout resource fragment_vlc_controls, so callers
 * need no repeated id lookups or casts. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree and can attach it to a parent. bind then finds every
 * required child by resource id and hands them all, in one fixed order, to the constructor, which
 * stores each in a final field. The only state is those references, set once at construction. If
 * any required view cannot be found, bind throws a NullPointerException naming the first missing
 * id, so a layout edit that drops or renames a view fails at bind time instead of leaving a null
 * field.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view of the layout and implements ViewBinding, so getRoot returns
 * the top of the tree. Because the constructor is private, instances come only from inflate or
 * bind, and each field is non-null once an instance exists.
 */
public final class FragmentVlcControlsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot. bind passes the same object to the constructor
   * as vlcControlsFragment, so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves;
   * dvdSwitcherContainer is declared the same way.
   */
  @NonNull
  public final View advancedControlsContainer;

  @NonNull
  public final LinearLayout advancedControlsLayout;

  @NonNull
  public final ImageView albumArtImgView;

  @NonNull
  public final TextView albumNowPlaying;

  @NonNull
  public final TextView artistNowPlaying;

  @NonNull
  public final Button audioTrackDelayDecrease;

  @NonNull
  public final Button audioTrackDelayIncrease;

  @NonNull
  public final ImageButton changeAudioOutput;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final RelativeLayout currentTrackControlsLayout;

  @NonNull
  public final RelativeLayout currentTrackLayout;

  @NonNull
  public final TextView currenttrack;

  @NonNull
  public final LinearLayout dashBoard;

  @NonNull
  public final ImageButton decreaseVolumeButton;

  @NonNull
  public final ImageView dragIndicator;

  @NonNull
  public final LinearLayout dragIndicatorLayout;

  @NonNull
  public final RelativeLayout draggableLayout;

  @NonNull
  public final ImageButton dvdChapterNext;

  @NonNull
  public final ImageButton dvdChapterPrev;

  @NonNull
  public final LinearLayout dvdControlsLayout;

  @NonNull
  public final Button dvdDiscMenu;

  @NonNull
  public final ImageButton dvdNavDown;

  @NonNull
  public final ImageButton dvdNavLeft;

  @NonNull
  public final Button dvdNavOk;

  @NonNull
  public final ImageButton dvdNavRight;

  @NonNull
  public final ImageButton dvdNavUp;

  @NonNull
  public final ImageButton dvdSwitcher;

  /**
   * Plain View like advancedControlsContainer. bind accepts whatever view class carries this id,
   * because any view can be assigned to View.
   */
  @NonNull
  public final View dvdSwitcherContainer;

  @NonNull
  public final ImageButton dvdTitleNext;

  @NonNull
  public final ImageButton dvdTitlePrev;

  @NonNull
  public final LinearLayout extraControls;

  @NonNull
  public final RelativeLayout extraControlsContainer;

  @NonNull
  public final TextView extrasHelpMessage;

  @NonNull
  public final ImageButton fastForward;

  @NonNull
  public final ImageButton fastRewind;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageButton goCompBrowse2;

  @NonNull
  public final ImageButton gotoGestureControls;

  @NonNull
  public final ImageButton gotoNext;

  @NonNull
  public final ImageButton gotoPrevious;

  @NonNull
  public final ImageButton increaseVolumeButton;

  @NonNull
  public final TextView nowPlayingCurrentPosition;

  @NonNull
  public final TextView nowPlayingLength;

  @NonNull
  public final LinearLayout playControls;

  @NonNull
  public final LinearLayout playControlsLayout;

  @NonNull
  public final ImageButton playbackSpeedFast;

  @NonNull
  public final ImageButton playbackSpeedFaster;

  @NonNull
  public final ImageButton playbackSpeedSlow;

  @NonNull
  public final ImageButton playbackSpeedSlower;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Declared as AppCompatSeekBar, unlike timeSeekBar and volumeSeekBarDefaultThumb, which are
   * plain SeekBar. The view carrying this id must therefore be an AppCompatSeekBar or a subclass,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar setSkipIntervalSeekbar;

  @NonNull
  public final ImageButton showExtraControls;

  @NonNull
  public final TextView skipIntervalLabel;

  @NonNull
  public final ImageButton stop;

  @NonNull
  public final Button subtitleDelayDecrease;

  @NonNull
  public final Button subtitleDelayIncrease;

  @NonNull
  public final ImageButton takeScreenshot;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout timeControls;

  @NonNull
  public final SeekBar timeSeekBar;

  @NonNull
  public final RelativeLayout timeSeekControls;

  @NonNull
  public final TextView titleNowPlaying;

  @NonNull
  public final ImageButton toggleAspectRatio;

  @NonNull
  public final Button toggleAudioTrack;

  @NonNull
  public final ImageButton toggleCrop;

  @NonNull
  public final ImageButton toggleFullscreen;

  @NonNull
  public final ImageButton toggleLoop;

  @NonNull
  public final ImageButton togglePlay;

  @NonNull
  public final ImageButton togglePlayExtra;

  @NonNull
  public final ImageButton toggleShuffle;

  @NonNull
  public final ImageButton toggleSubtitle;

  @NonNull
  public final Button toggleSubtitleExtra;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Not a child found by id but the root view itself, cast to LinearLayout in bind. Through this
   * field, callers get the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout vlcControlsFragment;

  @NonNull
  public final TextView volumeIndicator;

  @NonNull
  public final SeekBar volumeSeekBarDefaultThumb;

  @NonNull
  public final RelativeLayout volumeSeekControls;

  /**
   * Takes every view positionally, in the order bind passes them. Many parameters share a type,
   * such as ImageButton or LinearLayout, so swapping two neighbours would still compile and
   * silently wire a field to the wrong view. Adding a view means keeping the field, the parameter,
   * the assignment, the lookup in bind and the argument in bind's constructor call in step.
   */
  private FragmentVlcControlsBinding(@NonNull LinearLayout rootView,
      @NonNull View advancedControlsContainer, @NonNull LinearLayout advancedControlsLayout,
      @NonNull ImageView albumArtImgView, @NonNull TextView albumNowPlaying,
      @NonNull TextView artistNowPlaying, @NonNull Button audioTrackDelayDecrease,
      @NonNull Button audioTrackDelayIncrease, @NonNull ImageButton changeAudioOutput,
      @NonNull RelativeLayout controlsLayout, @NonNull RelativeLayout currentTrackControlsLayout,
      @NonNull RelativeLayout currentTrackLayout, @NonNull TextView currenttrack,
      @NonNull LinearLayout dashBoard, @NonNull ImageButton decreaseVolumeButton,
      @NonNull ImageView dragIndicator, @NonNull LinearLayout dragIndicatorLayout,
      @NonNull RelativeLayout draggableLayout, @NonNull ImageButton dvdChapterNext,
      @NonNull ImageButton dvdChapterPrev, @NonNull LinearLayout dvdControlsLayout,
      @NonNull Button dvdDiscMenu, @NonNull ImageButton dvdNavDown,
      @NonNull ImageButton dvdNavLeft, @NonNull Button dvdNavOk, @NonNull ImageButton dvdNavRight,
      @NonNull ImageButton dvdNavUp, @NonNull ImageButton dvdSwitcher,
      @NonNull View dvdSwitcherContainer, @NonNull ImageButton dvdTitleNext,
      @NonNull ImageButton dvdTitlePrev, @NonNull LinearLayout extraControls,
      @NonNull RelativeLayout extraControlsContainer, @NonNull TextView extrasHelpMessage,
      @NonNull ImageButton fastForward, @NonNull ImageButton fastRewind,
      @NonNull LinearLayout fourthLayout, @NonNull ImageButton goCompBrowse2,
      @NonNull ImageButton gotoGestureControls, @NonNull ImageButton gotoNext,
      @NonNull ImageButton gotoPrevious, @NonNull ImageButton increaseVolumeButton,
      @NonNull TextView nowPlayingCurrentPosition, @NonNull TextView nowPlayingLength,
      @NonNull LinearLayout playControls, @NonNull LinearLayout playControlsLayout,
      @NonNull ImageButton playbackSpeedFast, @NonNull ImageButton playbackSpeedFaster,
      @NonNull ImageButton playbackSpeedSlow, @NonNull ImageButton playbackSpeedSlower,
      @NonNull LinearLayout secondLayout, @NonNull AppCompatSeekBar setSkipIntervalSeekbar,
      @NonNull ImageButton showExtraControls, @NonNull TextView skipIntervalLabel,
      @NonNull ImageButton stop, @NonNull Button subtitleDelayDecrease,
      @NonNull Button subtitleDelayIncrease, @NonNull ImageButton takeScreenshot,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout timeControls,
      @NonNull SeekBar timeSeekBar, @NonNull RelativeLayout timeSeekControls,
      @NonNull TextView titleNowPlaying, @NonNull ImageButton toggleAspectRatio,
      @NonNull Button toggleAudioTrack, @NonNull ImageButton toggleCrop,
      @NonNull ImageButton toggleFullscreen, @NonNull ImageButton toggleLoop,
      @NonNull ImageButton togglePlay, @NonNull ImageButton togglePlayExtra,
      @NonNull ImageButton toggleShuffle, @NonNull ImageButton toggleSubtitle,
      @NonNull Button toggleSubtitleExtra, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout vlcControlsFragment, @NonNull TextView volumeIndicator,
      @NonNull SeekBar volumeSeekBarDefaultThumb, @NonNull RelativeLayout volumeSeekControls) {
    // The constructor does no null checks of its own. The @NonNull annotations are a contract that
    // bind meets by checking every lookup before it reaches the constructor call.
    this.rootView = rootView;
    this.advancedControlsContainer = advancedControlsContainer;
    this.advancedControlsLayout = advancedControlsLayout;
    this.albumArtImgView = albumArtImgView;
    this.albumNowPlaying = albumNowPlaying;
    this.artistNowPlaying = artistNowPlaying;
    this.audioTrackDelayDecrease = audioTrackDelayDecrease;
    this.audioTrackDelayIncrease = audioTrackDelayIncrease;
    this.changeAudioOutput = changeAudioOutput;
    this.controlsLayout = controlsLayout;
    this.currentTrackControlsLayout = currentTrackControlsLayout;
    this.currentTrackLayout = currentTrackLayout;
    this.currenttrack = currenttrack;
    this.dashBoard = dashBoard;
    this.decreaseVolumeButton = decreaseVolumeButton;
    this.dragIndicator = dragIndicator;
    this.dragIndicatorLayout = dragIndicatorLayout;
    this.draggableLayout = draggableLayout;
    this.dvdChapterNext = dvdChapterNext;
    this.dvdChapterPrev = dvdChapterPrev;
    this.dvdControlsLayout = dvdControlsLayout;
    this.dvdDiscMenu = dvdDiscMenu;
    this.dvdNavDown = dvdNavDown;
    this.dvdNavLeft = dvdNavLeft;
    this.dvdNavOk = dvdNavOk;
    this.dvdNavRight = dvdNavRight;
    this.dvdNavUp = dvdNavUp;
    this.dvdSwitcher = dvdSwitcher;
    this.dvdSwitcherContainer = dvdSwitcherContainer;
    this.dvdTitleNext = dvdTitleNext;
    this.dvdTitlePrev = dvdTitlePrev;
    this.extraControls = extraControls;
    this.extraControlsContainer = extraControlsContainer;
    this.extrasHelpMessage = extrasHelpMessage;
    this.fastForward = fastForward;
    this.fastRewind = fastRewind;
    this.fourthLayout = fourthLayout;
    this.goCompBrowse2 = goCompBrowse2;
    this.gotoGestureControls = gotoGestureControls;
    this.gotoNext = gotoNext;
    this.gotoPrevious = gotoPrevious;
    this.increaseVolumeButton = increaseVolumeButton;
    this.nowPlayingCurrentPosition = nowPlayingCurrentPosition;
    this.nowPlayingLength = nowPlayingLength;
    this.playControls = playControls;
    this.playControlsLayout = playControlsLayout;
    this.playbackSpeedFast = playbackSpeedFast;
    this.playbackSpeedFaster = playbackSpeedFaster;
    this.playbackSpeedSlow = playbackSpeedSlow;
    this.playbackSpeedSlower = playbackSpeedSlower;
    this.secondLayout = secondLayout;
    this.setSkipIntervalSeekbar = setSkipIntervalSeekbar;
    this.showExtraControls = showExtraControls;
    this.skipIntervalLabel = skipIntervalLabel;
    this.stop = stop;
    this.subtitleDelayDecrease = subtitleDelayDecrease;
    this.subtitleDelayIncrease = subtitleDelayIncrease;
    this.takeScreenshot = takeScreenshot;
    this.thirdLayout = thirdLayout;
    this.timeControls = timeControls;
    this.timeSeekBar = timeSeekBar;
    this.timeSeekControls = timeSeekControls;
    this.titleNowPlaying = titleNowPlaying;
    this.toggleAspectRatio = toggleAspectRatio;
    this.toggleAudioTrack = toggleAudioTrack;
    this.toggleCrop = toggleCrop;
    this.toggleFullscreen = toggleFullscreen;
    this.toggleLoop = toggleLoop;
    this.togglePlay = togglePlay;
    this.togglePlayExtra = togglePlayExtra;
    this.toggleShuffle = toggleShuffle;
    this.toggleSubtitle = toggleSubtitle;
    this.toggleSubtitleExtra = toggleSubtitleExtra;
    this.topLayout = topLayout;
    this.vlcControlsFragment = vlcControlsFragment;
    this.volumeIndicator = volumeIndicator;
    this.volumeSeekBarDefaultThumb = volumeSeekBarDefaultThumb;
    this.volumeSeekControls = volumeSeekControls;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers can use the root's LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false. With no
   * parent, the inflater has nothing to build layout params from, so the root's layout_ attributes
   * from the XML are not turned into LayoutParams until something adds the view to a parent.
   */
  @NonNull
  public static FragmentVlcControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must not be null,
   * because addView is then called on it directly.
   */
  @NonNull
  public static FragmentVlcControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, whatever the caller asked for, and does any
    // attaching by hand below. Passing parent still lets the inflater create correctly typed
    // LayoutParams for the root. The returned view is therefore the layout's own root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_vlc_controls, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    // Binding runs after any attachment. If bind then throws because a required view is absent,
    // the root has already been added to parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding from them. rootView must
   * be a LinearLayout: the cast near the end throws a ClassCastException otherwise, but only after
   * every lookup before it has succeeded.
   */
  @NonNull
  public static FragmentVlcControlsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the last lookup tried when
    // control reaches the throw after the block.
    int id;
    // Every break leaves this block and lands on the throw below. When all lookups succeed, the
    // block ends in a return, so the throw runs only after a break.
    missingId: {
      // Lookups run in the alphabetical order of the field names. Only the first absent id gets
      // reported. For example, if album_now_playing and stop were both absent, id would hold
      // R.id.album_now_playing at the first break, and the stop lookup would never run.
      id = R.id.advanced_controls_container;
      // findChildViewById searches under rootView for a view with this id and returns null if none
      // matches. The same assign-then-check pattern repeats for every field below.
      View advancedControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedControlsContainer == null) {
        break missingId;
      }

      id = R.id.advanced_controls_layout;
      // The helper's result is generic, so assigning it to a typed local adds a cast. If the view
      // with this id is of another class, a ClassCastException is thrown here rather than the
      // NullPointerException that reports a missing id.
      LinearLayout advancedControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedControlsLayout == null) {
        break missingId;
      }

      id = R.id.album_art_img_view;
      ImageView albumArtImgView = ViewBindings.findChildViewById(rootView, id);
      if (albumArtImgView == null) {
        break missingId;
      }

      id = R.id.album_now_playing;
      TextView albumNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (albumNowPlaying == null) {
        break missingId;
      }

      id = R.id.artist_now_playing;
      TextView artistNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (artistNowPlaying == null) {
        break missingId;
      }

      id = R.id.audio_track_delay_decrease;
      Button audioTrackDelayDecrease = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackDelayDecrease == null) {
        break missingId;
      }

      id = R.id.audio_track_delay_increase;
      Button audioTrackDelayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackDelayIncrease == null) {
        break missingId;
      }

      id = R.id.change_audio_output;
      ImageButton changeAudioOutput = ViewBindings.findChildViewById(rootView, id);
      if (changeAudioOutput == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.current_track_controls_layout;
      RelativeLayout currentTrackControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackControlsLayout == null) {
        break missingId;
      }

      id = R.id.current_track_layout;
      RelativeLayout currentTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackLayout == null) {
        break missingId;
      }

      id = R.id.currenttrack;
      // The local and field keep the id's single-word spelling currenttrack, unlike the
      // camel-cased names derived from underscored ids elsewhere.
      TextView currenttrack = ViewBindings.findChildViewById(rootView, id);
      if (currenttrack == null) {
        break missingId;
      }

      id = R.id.dash_board;
      LinearLayout dashBoard = ViewBindings.findChildViewById(rootView, id);
      if (dashBoard == null) {
        break missingId;
      }

      id = R.id.decrease_volume_button;
      ImageButton decreaseVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseVolumeButton == null) {
        break missingId;
      }

      id = R.id.drag_indicator;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.drag_indicator_layout;
      LinearLayout dragIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.draggable_layout;
      RelativeLayout draggableLayout = ViewBindings.findChildViewById(rootView, id);
      if (draggableLayout == null) {
        break missingId;
      }

      id = R.id.dvd_chapter_next;
      ImageButton dvdChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (dvdChapterNext == null) {
        break missingId;
      }

      id = R.id.dvd_chapter_prev;
      ImageButton dvdChapterPrev = ViewBindings.findChildViewById(rootView, id);
      if (dvdChapterPrev == null) {
        break missingId;
      }

      id = R.id.dvd_controls_layout;
      LinearLayout dvdControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dvdControlsLayout == null) {
        break missingId;
      }

      id = R.id.dvd_disc_menu;
      Button dvdDiscMenu = ViewBindings.findChildViewById(rootView, id);
      if (dvdDiscMenu == null) {
        break missingId;
      }

      id = R.id.dvd_nav_down;
      ImageButton dvdNavDown = ViewBindings.findChildViewById(rootView, id);
      if (dvdNavDown == null) {
        break missingId;
      }

      id = R.id.dvd_nav_left;
      ImageButton dvdNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (dvdNavLeft == null) {
        break missingId;
      }

      id = R.id.dvd_nav_ok;
      Button dvdNavOk = ViewBindings.findChildViewById(rootView, id);
      if (dvdNavOk == null) {
        break missingId;
      }

      id = R.id.dvd_nav_right;
      ImageButton dvdNavRight = ViewBindings.findChildViewById(rootView, id);
      if (dvdNavRight == null) {
        break missingId;
      }

      id = R.id.dvd_nav_up;
      ImageButton dvdNavUp = ViewBindings.findChildViewById(rootView, id);
      if (dvdNavUp == null) {
        break missingId;
      }

      id = R.id.dvd_switcher;
      ImageButton dvdSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (dvdSwitcher == null) {
        break missingId;
      }

      id = R.id.dvd_switcher_container;
      // Assigned to View, so this lookup can fail only on absence, never on a mismatch of view
      // class.
      View dvdSwitcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (dvdSwitcherContainer == null) {
        break missingId;
      }

      id = R.id.dvd_title_next;
      ImageButton dvdTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (dvdTitleNext == null) {
        break missingId;
      }

      id = R.id.dvd_title_prev;
      ImageButton dvdTitlePrev = ViewBindings.findChildViewById(rootView, id);
      if (dvdTitlePrev == null) {
        break missingId;
      }

      id = R.id.extra_controls;
      LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
      if (extraControls == null) {
        break missingId;
      }

      id = R.id.extra_controls_container;
      RelativeLayout extraControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraControlsContainer == null) {
        break missingId;
      }

      id = R.id.extras_help_message;
      TextView extrasHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (extrasHelpMessage == null) {
        break missingId;
      }

      id = R.id.fast_forward;
      ImageButton fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.fast_rewind;
      ImageButton fastRewind = ViewBindings.findChildViewById(rootView, id);
      if (fastRewind == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.go_comp_browse_2;
      ImageButton goCompBrowse2 = ViewBindings.findChildViewById(rootView, id);
      if (goCompBrowse2 == null) {
        break missingId;
      }

      id = R.id.goto_gesture_controls;
      ImageButton gotoGestureControls = ViewBindings.findChildViewById(rootView, id);
      if (gotoGestureControls == null) {
        break missingId;
      }

      id = R.id.goto_next;
      ImageButton gotoNext = ViewBindings.findChildViewById(rootView, id);
      if (gotoNext == null) {
        break missingId;
      }

      id = R.id.goto_previous;
      ImageButton gotoPrevious = ViewBindings.findChildViewById(rootView, id);
      if (gotoPrevious == null) {
        break missingId;
      }

      id = R.id.increase_volume_button;
      ImageButton increaseVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseVolumeButton == null) {
        break missingId;
      }

      id = R.id.now_playing_current_position;
      TextView nowPlayingCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingCurrentPosition == null) {
        break missingId;
      }

      id = R.id.now_playing_length;
      TextView nowPlayingLength = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingLength == null) {
        break missingId;
      }

      id = R.id.play_controls;
      LinearLayout playControls = ViewBindings.findChildViewById(rootView, id);
      if (playControls == null) {
        break missingId;
      }

      id = R.id.play_controls_layout;
      LinearLayout playControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlsLayout == null) {
        break missingId;
      }

      id = R.id.playback_speed_fast;
      ImageButton playbackSpeedFast = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedFast == null) {
        break missingId;
      }

      id = R.id.playback_speed_faster;
      ImageButton playbackSpeedFaster = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedFaster == null) {
        break missingId;
      }

      id = R.id.playback_speed_slow;
      ImageButton playbackSpeedSlow = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSlow == null) {
        break missingId;
      }

      id = R.id.playback_speed_slower;
      ImageButton playbackSpeedSlower = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedSlower == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.set_skip_interval_seekbar;
      // The assignment requires an AppCompatSeekBar here; a plain SeekBar with this id would throw
      // a ClassCastException.
      AppCompatSeekBar setSkipIntervalSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (setSkipIntervalSeekbar == null) {
        break missingId;
      }

      id = R.id.show_extra_controls;
      ImageButton showExtraControls = ViewBindings.findChildViewById(rootView, id);
      if (showExtraControls == null) {
        break missingId;
      }

      id = R.id.skip_interval_label;
      TextView skipIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (skipIntervalLabel == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageButton stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.subtitle_delay_decrease;
      Button subtitleDelayDecrease = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDelayDecrease == null) {
        break missingId;
      }

      id = R.id.subtitle_delay_increase;
      Button subtitleDelayIncrease = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDelayIncrease == null) {
        break missingId;
      }

      id = R.id.take_screenshot;
      ImageButton takeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenshot == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.time_controls;
      LinearLayout timeControls = ViewBindings.findChildViewById(rootView, id);
      if (timeControls == null) {
        break missingId;
      }

      id = R.id.time_seek_bar;
      // Only SeekBar is required, so any SeekBar subclass, including AppCompatSeekBar, is accepted
      // for this id.
      SeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.time_seek_controls;
      RelativeLayout timeSeekControls = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekControls == null) {
        break missingId;
      }

      id = R.id.title_now_playing;
      TextView titleNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (titleNowPlaying == null) {
        break missingId;
      }

      id = R.id.toggle_aspect_ratio;
      ImageButton toggleAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (toggleAspectRatio == null) {
        break missingId;
      }

      id = R.id.toggle_audio_track;
      Button toggleAudioTrack = ViewBindings.findChildViewById(rootView, id);
      if (toggleAudioTrack == null) {
        break missingId;
      }

      id = R.id.toggle_crop;
      ImageButton toggleCrop = ViewBindings.findChildViewById(rootView, id);
      if (toggleCrop == null) {
        break missingId;
      }

      id = R.id.toggle_fullscreen;
      ImageButton toggleFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullscreen == null) {
        break missingId;
      }

      id = R.id.toggle_loop;
      ImageButton toggleLoop = ViewBindings.findChildViewById(rootView, id);
      if (toggleLoop == null) {
        break missingId;
      }

      id = R.id.toggle_play;
      ImageButton togglePlay = ViewBindings.findChildViewById(rootView, id);
      if (togglePlay == null) {
        break missingId;
      }

      id = R.id.toggle_play_extra;
      ImageButton togglePlayExtra = ViewBindings.findChildViewById(rootView, id);
      if (togglePlayExtra == null) {
        break missingId;
      }

      id = R.id.toggle_shuffle;
      ImageButton toggleShuffle = ViewBindings.findChildViewById(rootView, id);
      if (toggleShuffle == null) {
        break missingId;
      }

      id = R.id.toggle_subtitle;
      ImageButton toggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleSubtitle == null) {
        break missingId;
      }

      id = R.id.toggle_subtitle_extra;
      Button toggleSubtitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (toggleSubtitleExtra == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly, sitting in alphabetical position
      // between topLayout and volumeIndicator. A root that is not a LinearLayout fails here with a
      // ClassCastException rather than through the missingId path, so id still holds
      // R.id.top_layout when that happens.
      LinearLayout vlcControlsFragment = (LinearLayout) rootView;

      // The remaining lookups come after the cast above. A root of the wrong class is therefore
      // reported before any of the volume views are checked.
      id = R.id.volume_indicator;
      TextView volumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar_default_thumb;
      SeekBar volumeSeekBarDefaultThumb = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBarDefaultThumb == null) {
        break missingId;
      }

      id = R.id.volume_seek_controls;
      RelativeLayout volumeSeekControls = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekControls == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast to
      // LinearLayout again for the private root field, and vlcControlsFragment, the same object,
      // is passed in its alphabetical slot near the end.
      return new FragmentVlcControlsBinding((LinearLayout) rootView, advancedControlsContainer,
          advancedControlsLayout, albumArtImgView, albumNowPlaying, artistNowPlaying,
          audioTrackDelayDecrease, audioTrackDelayIncrease, changeAudioOutput, controlsLayout,
          currentTrackControlsLayout, currentTrackLayout, currenttrack, dashBoard,
          decreaseVolumeButton, dragIndicator, dragIndicatorLayout, draggableLayout, dvdChapterNext,
          dvdChapterPrev, dvdControlsLayout, dvdDiscMenu, dvdNavDown, dvdNavLeft, dvdNavOk,
          dvdNavRight, dvdNavUp, dvdSwitcher, dvdSwitcherContainer, dvdTitleNext, dvdTitlePrev,
          extraControls, extraControlsContainer, extrasHelpMessage, fastForward, fastRewind,
          fourthLayout, goCompBrowse2, gotoGestureControls, gotoNext, gotoPrevious,
          increaseVolumeButton, nowPlayingCurrentPosition, nowPlayingLength, playControls,
          playControlsLayout, playbackSpeedFast, playbackSpeedFaster, playbackSpeedSlow,
          playbackSpeedSlower, secondLayout, setSkipIntervalSeekbar, showExtraControls,
          skipIntervalLabel, stop, subtitleDelayDecrease, subtitleDelayIncrease, takeScreenshot,
          thirdLayout, timeControls, timeSeekBar, timeSeekControls, titleNowPlaying,
          toggleAspectRatio, toggleAudioTrack, toggleCrop, toggleFullscreen, toggleLoop, togglePlay,
          togglePlayExtra, toggleShuffle, toggleSubtitle, toggleSubtitleExtra, topLayout,
          vlcControlsFragment, volumeIndicator, volumeSeekBarDefaultThumb, volumeSeekControls);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, if the stop lookup failed, the message ends with id/stop. That makes the failing
    // view identifiable from the exception alone, without matching raw integers against R.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
