/*
 * Gathers the views of the fragment_media_control layout into one object with typed, non-null
 * fields for the playback and volume image buttons, two ConstraintLayout containers and a
 * FrameLayout. The inflate methods build the tree from the layout resource and hand it to bind,
 * which looks up the ten children by id from the root in a fixed order. bind returns an instance
 * through the private constructor only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentMediaControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  @NonNull
  public final ImageButton mediaNextButton;

  @NonNull
  public final ImageButton mediaPreviousButton;

  @NonNull
  public final ImageButton mediaTogglePauseButton;

  @NonNull
  public final ImageButton mediaVolumeDownButton;

  /**
   * The volume buttons come in two pairs, a plain id and an Extra id for each direction. All four
   * are separate views looked up independently, so a listener set on one pair does not reach the
   * other.
   */
  @NonNull
  public final ImageButton mediaVolumeDownButtonExtra;

  @NonNull
  public final ImageButton mediaVolumeUpButton;

  @NonNull
  public final ImageButton mediaVolumeUpButtonExtra;

  /**
   * Bound as a FrameLayout, so the view under mouse_controls_container_media must be a FrameLayout
   * or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerMedia;

  /**
   * Private; only bind calls it, after all ten lookups returned non-null, so every field holds a
   * real view.
   */
  private FragmentMediaControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull ImageButton mediaNextButton, @NonNull ImageButton mediaPreviousButton,
      @NonNull ImageButton mediaTogglePauseButton, @NonNull ImageButton mediaVolumeDownButton,
      @NonNull ImageButton mediaVolumeDownButtonExtra, @NonNull ImageButton mediaVolumeUpButton,
      @NonNull ImageButton mediaVolumeUpButtonExtra,
      @NonNull FrameLayout mouseControlsContainerMedia) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.extraControlsLayout = extraControlsLayout;
    this.mediaNextButton = mediaNextButton;
    this.mediaPreviousButton = mediaPreviousButton;
    this.mediaTogglePauseButton = mediaTogglePauseButton;
    this.mediaVolumeDownButton = mediaVolumeDownButton;
    this.mediaVolumeDownButtonExtra = mediaVolumeDownButtonExtra;
    this.mediaVolumeUpButton = mediaVolumeUpButton;
    this.mediaVolumeUpButtonExtra = mediaVolumeUpButtonExtra;
    this.mouseControlsContainerMedia = mouseControlsContainerMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater. A true value requires a non-null parent, which
   * receives the root as its last child before bind runs, so a missing view throws with the root
   * already attached.
   */
  @NonNull
  public static FragmentMediaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaControlBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the message can name the one that
    // failed.
    int id;
    missingId: {
      // The first null ends the search: if container_top and media_next_button are both absent,
      // only container_top is reported.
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

      id = R.id.media_next_button;
      ImageButton mediaNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaNextButton == null) {
        break missingId;
      }

      id = R.id.media_previous_button;
      ImageButton mediaPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreviousButton == null) {
        break missingId;
      }

      id = R.id.media_toggle_pause_button;
      ImageButton mediaTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaTogglePauseButton == null) {
        break missingId;
      }

      id = R.id.media_volume_down_button;
      ImageButton mediaVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.media_volume_down_button_extra;
      ImageButton mediaVolumeDownButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (mediaVolumeDownButtonExtra == null) {
        break missingId;
      }

      id = R.id.media_volume_up_button;
      ImageButton mediaVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaVolumeUpButton == null) {
        break missingId;
      }

      id = R.id.media_volume_up_button_extra;
      ImageButton mediaVolumeUpButtonExtra = ViewBindings.findChildViewById(rootView, id);
      if (mediaVolumeUpButtonExtra == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_media;
      FrameLayout mouseControlsContainerMedia = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerMedia == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentMediaControlBinding((ConstraintLayout) rootView, containerTop,
          extraControlsLayout, mediaNextButton, mediaPreviousButton, mediaTogglePauseButton,
          mediaVolumeDownButton, mediaVolumeDownButtonExtra, mediaVolumeUpButton,
          mediaVolumeUpButtonExtra, mouseControlsContainerMedia);
    }
    // Converts the failing numeric id into its resource name, ending in id/ plus the entry name,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
