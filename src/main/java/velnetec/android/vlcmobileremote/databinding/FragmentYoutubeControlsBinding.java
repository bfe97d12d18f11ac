/*
 * Binds the fragment_youtube_controls layout. inflate builds the tree and passes its root to bind,
 * which looks up two nested ConstraintLayouts, a FrameLayout and seven ImageButtons by ID and
 * hands them, with the root, to the private constructor. Lookups run in field order and stop at
 * the first missing view, reporting its resource name in a NullPointerException, so no partially
 * filled instance is returned. The root must be a ConstraintLayout. All fields are final, so
 * binding a different view tree needs a new instance.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentYoutubeControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  /**
   * The generic lookup in bind is cast to FrameLayout on assignment, so a view of another type
   * under this ID throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerYoutube;

  @NonNull
  public final ImageButton youtubeForwardButton;

  @NonNull
  public final ImageButton youtubeLaunchButton;

  @NonNull
  public final ImageButton youtubeRewindButton;

  @NonNull
  public final ImageButton youtubeToggleFullScreenButton;

  @NonNull
  public final ImageButton youtubeTogglePauseButton;

  @NonNull
  public final ImageButton youtubeVolumeDownButton;

  @NonNull
  public final ImageButton youtubeVolumeUpButton;

  /**
   * Private: instances come only from bind, which supplies every argument after checking that its
   * lookup returned non-null.
   */
  private FragmentYoutubeControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull FrameLayout mouseControlsContainerYoutube,
      @NonNull ImageButton youtubeForwardButton, @NonNull ImageButton youtubeLaunchButton,
      @NonNull ImageButton youtubeRewindButton,
      @NonNull ImageButton youtubeToggleFullScreenButton,
      @NonNull ImageButton youtubeTogglePauseButton,
      @NonNull ImageButton youtubeVolumeDownButton, @NonNull ImageButton youtubeVolumeUpButton) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.extraControlsLayout = extraControlsLayout;
    this.mouseControlsContainerYoutube = mouseControlsContainerYoutube;
    this.youtubeForwardButton = youtubeForwardButton;
    this.youtubeLaunchButton = youtubeLaunchButton;
    this.youtubeRewindButton = youtubeRewindButton;
    this.youtubeToggleFullScreenButton = youtubeToggleFullScreenButton;
    this.youtubeTogglePauseButton = youtubeTogglePauseButton;
    this.youtubeVolumeDownButton = youtubeVolumeDownButton;
    this.youtubeVolumeUpButton = youtubeVolumeUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is returned unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout parameters, and the
    // attach is done after this step by addView when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_youtube_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. For example, if the pause button is absent,
    // the first seven lookups succeed, id holds youtube_toggle_pause_button at the break, and the
    // two volume buttons are never searched.
    missingId: {
      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.extra_controls_layout;
      ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraControlsLayout == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_youtube;
      FrameLayout mouseControlsContainerYoutube = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerYoutube == null) {
        break missingId;
      }

      // Seven ImageButton lookups follow in alphabetical order of their IDs. The order only
      // decides which ID is reported when several are missing.
      id = R.id.youtube_forward_button;
      ImageButton youtubeForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeForwardButton == null) {
        break missingId;
      }

      id = R.id.youtube_launch_button;
      ImageButton youtubeLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLaunchButton == null) {
        break missingId;
      }

      id = R.id.youtube_rewind_button;
      ImageButton youtubeRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeRewindButton == null) {
        break missingId;
      }

      id = R.id.youtube_toggle_full_screen_button;
      ImageButton youtubeToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeToggleFullScreenButton == null) {
        break missingId;
      }

      id = R.id.youtube_toggle_pause_button;
      ImageButton youtubeTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTogglePauseButton == null) {
        break missingId;
      }

      id = R.id.youtube_volume_down_button;
      ImageButton youtubeVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.youtube_volume_up_button;
      ImageButton youtubeVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVolumeUpButton == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentYoutubeControlsBinding((ConstraintLayout) rootView, containerTop,
          extraControlsLayout, mouseControlsContainerYoutube, youtubeForwardButton,
          youtubeLaunchButton, youtubeRewindButton, youtubeToggleFullScreenButton,
          youtubeTogglePauseButton, youtubeVolumeDownButton, youtubeVolumeUpButton);
    }
    // getResourceName turns the failed numeric ID into its resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
