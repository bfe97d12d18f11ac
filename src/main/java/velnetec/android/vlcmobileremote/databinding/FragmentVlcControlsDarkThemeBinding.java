/*
 * Holds typed references to the widgets of the fragment_vlc_controls_dark_theme layout, so calling
 * code reaches each one as a field instead of searching by ID. Control runs from either inflate
 * overload, which builds the view tree from that layout resource, into bind, which looks up each
 * required child by ID in a fixed order and passes all of them to the private constructor. bind
 * also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and every listed
 * ID is found below it. When any ID is absent, no instance is made and a NullPointerException
 * names the first missing resource. The fields are final, so a binding never changes which views
 * it points to after construction.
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
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private; implementing ViewBinding lets code that handles bindings generically obtain the root
 * through getRoot.
 */
public final class FragmentVlcControlsDarkThemeBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot; bind stores the
   * same object in vlcControlsFragment, so both give the identical LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View rather than a subclass, so callers get only View methods without a cast;
   * bind fills it from the advanced_controls_container ID.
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

  /**
   * Typed Button rather than ImageButton, so its label can be changed through TextView methods
   * such as setText; the same holds for the other Button fields.
   */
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

  /**
   * Bound to R.id.currenttrack; it is a TextView and separate from currentTrackLayout and
   * currentTrackControlsLayout, which are RelativeLayouts bound to other IDs.
   */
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

  /**
   * The only Button among the dvdNav fields; dvdNavUp, dvdNavDown, dvdNavLeft and dvdNavRight are
   * ImageButtons, so only this one accepts text through setText.
   */
  @NonNull
  public final Button dvdNavOk;

  @NonNull
  public final ImageButton dvdNavRight;

  @NonNull
  public final ImageButton dvdNavUp;

  @NonNull
  public final ImageButton dvdSwitcher;

  /**
   * Like advancedControlsContainer, typed as plain View, so any widget class under its ID
   * satisfies bind without a cast failing.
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
   * The only seek bar typed as AppCompatSeekBar; timeSeekBar and volumeSeekBarDefaultThumb use the
   * platform SeekBar, so AppCompat-specific methods are reachable on this field alone without
   * casting.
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

  /**
   * Typed as the platform SeekBar, so bind accepts either a SeekBar or any subclass of it,
   * AppCompatSeekBar included, under this ID.
   */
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

  /**
   * A Button, while toggleSubtitle is an ImageButton; code that sets text or an image on either
   * must use the methods its declared type offers.
   */
  @NonNull
  public final Button toggleSubtitleExtra;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vlcControlsFragment;

  @NonNull
  public final TextView volumeIndicator;

  @NonNull
  public final SeekBar volumeSeekBarDefaultThumb;

  @NonNull
  public final RelativeLayout volumeSeekControls;

  private FragmentVlcControlsDarkThemeBinding(@NonNull LinearLayout rootView,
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
      @NonNull Button dvdDiscMenu, @NonNull ImageButton dvdNavDown, @NonNull ImageButton dvdNavLeft,
      @NonNull Button dvdNavOk, @NonNull ImageButton dvdNavRight, @NonNull ImageButton dvdNavUp,
      @NonNull ImageButton dvdSwitcher, @NonNull View dvdSwitcherContainer,
      @NonNull ImageButton dvdTitleNext, @NonNull ImageButton dvdTitlePrev,
      @NonNull LinearLayout extraControls, @NonNull RelativeLayout extraControlsContainer,
      @NonNull TextView extrasHelpMessage, @NonNull ImageButton fastForward,
      @NonNull ImageButton fastRewind, @NonNull LinearLayout fourthLayout,
      @NonNull ImageButton goCompBrowse2, @NonNull ImageButton gotoGestureControls,
      @NonNull ImageButton gotoNext, @NonNull ImageButton gotoPrevious,
      @NonNull ImageButton increaseVolumeButton, @NonNull TextView nowPlayingCurrentPosition,
      @NonNull TextView nowPlayingLength, @NonNull LinearLayout playControls,
      @NonNull LinearLayout playControlsLayout, @NonNull ImageButton playbackSpeedFast,
      @NonNull ImageButton playbackSpeedFaster, @NonNull ImageButton playbackSpeedSlow,
      @NonNull ImageButton playbackSpeedSlower, @NonNull LinearLayout secondLayout,
      @NonNull AppCompatSeekBar setSkipIntervalSeekbar, @NonNull ImageButton showExtraControls,
      @NonNull TextView skipIntervalLabel, @NonNull ImageButton stop,
      @NonNull Button subtitleDelayDecrease, @NonNull Button subtitleDelayIncrease,
      @NonNull ImageButton takeScreenshot, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout timeControls, @NonNull SeekBar timeSeekBar,
      @NonNull RelativeLayout timeSeekControls, @NonNull TextView titleNowPlaying,
      @NonNull ImageButton toggleAspectRatio, @NonNull Button toggleAudioTrack,
      @NonNull ImageButton toggleCrop, @NonNull ImageButton toggleFullscreen,
      @NonNull ImageButton toggleLoop, @NonNull ImageButton togglePlay,
      @NonNull ImageButton togglePlayExtra, @NonNull ImageButton toggleShuffle,
      @NonNull ImageButton toggleSubtitle, @NonNull Button toggleSubtitleExtra,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout vlcControlsFragment,
      @NonNull TextView volumeIndicator, @NonNull SeekBar volumeSeekBarDefaultThumb,
      @NonNull RelativeLayout volumeSeekControls) {
    // Each assignment stores the reference as received; the widgets stay part of the live view
    // tree, so changes made through any field apply to the views on screen.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; when inflate was called with attachToParent
    // true, it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static FragmentVlcControlsDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes of the root get no LayoutParams from a
    // container and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException before any binding is made.
   */
  @NonNull
  public static FragmentVlcControlsDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the inflated root, and bind would then search the wrong tree; passing parent
    // still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_vlc_controls_dark_theme, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing ID, the inflated
      // tree stays added to parent.
      parent.addView(root);
    }
    // The returned binding wraps root, not parent, in both the attached and unattached cases.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate; it succeeds only when the root is a
   * LinearLayout and each listed ID is found below it. If the same ID occurs more than once, only
   * the view the lookup returns is bound.
   */
  @NonNull
  public static FragmentVlcControlsDarkThemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // id is written before each lookup so that, when the labeled block is left by break, it still
    // holds the ID that failed; leaving the block skips construction and falls through to the
    // exception.
    missingId: {
      // Lookups run in field order and stop at the first null, so later IDs are not checked; for
      // example, if both drag_indicator and toggle_crop are absent, only drag_indicator is
      // reported, and restoring it would next surface toggle_crop.
      id = R.id.advanced_controls_container;
      // The lookup searches the children of rootView and their descendants, and yields null when
      // rootView is not a ViewGroup. Each local's type is inferred from its declaration, so a
      // widget of an incompatible class under the ID throws ClassCastException here rather than
      // the missing-view exception.
      View advancedControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedControlsContainer == null) {
        break missingId;
      }

      id = R.id.advanced_controls_layout;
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
      // Declared as View, so no cast can fail for this lookup; only absence of the ID stops the
      // binding here.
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
      // The found view must be an AppCompatSeekBar or a subclass; a plain SeekBar under this ID
      // passes the null check's lookup but throws ClassCastException at the assignment.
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
      // A platform SeekBar is enough here, unlike set_skip_interval_seekbar, which requires the
      // AppCompat class.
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

      // The root is used as is rather than looked up, because the lookup only searches below the
      // root. The cast throws ClassCastException if rootView is not a LinearLayout, and only after
      // every earlier ID was found; a root that is not a ViewGroup never reaches it, since its
      // first lookup already returns null.
      LinearLayout vlcControlsFragment = (LinearLayout) rootView;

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

      // The last required ID; reaching the return below means every lookup succeeded and every
      // local is non-null.
      id = R.id.volume_seek_controls;
      RelativeLayout volumeSeekControls = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekControls == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; it is the same object passed as
      // vlcControlsFragment, so both fields refer to one LinearLayout. Arguments must line up with
      // the constructor parameter by parameter, since swapped neighbours of the same type would
      // not be caught by the compiler.
      return new FragmentVlcControlsDarkThemeBinding((LinearLayout) rootView,
          advancedControlsContainer, advancedControlsLayout, albumArtImgView, albumNowPlaying,
          artistNowPlaying, audioTrackDelayDecrease, audioTrackDelayIncrease, changeAudioOutput,
          controlsLayout, currentTrackControlsLayout, currentTrackLayout, currenttrack, dashBoard,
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
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, which includes package, type and entry, so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and of both inflate
    // overloads never receive a partial binding; a caller that must tolerate an incomplete layout
    // has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
