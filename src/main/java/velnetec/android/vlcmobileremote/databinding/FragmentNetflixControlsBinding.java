/*
 * Holds typed references to the views of the fragment_netflix_controls layout, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each of the ten required children by id and calls the private
 * constructor only when every one of them is present. Fields are final and set once, so a binding
 * keeps pointing at the tree it was built from. A missing child stops binding with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

public final class FragmentNetflixControlsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields are containers: two ConstraintLayouts and the FrameLayout below. The other seven
   * are ImageButtons. bind requires every one of them.
   */
  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  @NonNull
  public final FrameLayout mouseControlsContainerNetflix;

  @NonNull
  public final ImageButton netflixForwardButton;

  @NonNull
  public final ImageButton netflixLaunchButton;

  @NonNull
  public final ImageButton netflixRewindButton;

  @NonNull
  public final ImageButton netflixToggleFullScreenButton;

  @NonNull
  public final ImageButton netflixTogglePauseButton;

  @NonNull
  public final ImageButton netflixVolumeDownButton;

  @NonNull
  public final ImageButton netflixVolumeUpButton;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
   */
  private FragmentNetflixControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull FrameLayout mouseControlsContainerNetflix, @NonNull ImageButton netflixForwardButton,
      @NonNull ImageButton netflixLaunchButton, @NonNull ImageButton netflixRewindButton,
      @NonNull ImageButton netflixToggleFullScreenButton,
      @NonNull ImageButton netflixTogglePauseButton, @NonNull ImageButton netflixVolumeDownButton,
      @NonNull ImageButton netflixVolumeUpButton) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.extraControlsLayout = extraControlsLayout;
    this.mouseControlsContainerNetflix = mouseControlsContainerNetflix;
    this.netflixForwardButton = netflixForwardButton;
    this.netflixLaunchButton = netflixLaunchButton;
    this.netflixRewindButton = netflixRewindButton;
    this.netflixToggleFullScreenButton = netflixToggleFullScreenButton;
    this.netflixTogglePauseButton = netflixTogglePauseButton;
    this.netflixVolumeDownButton = netflixVolumeDownButton;
    this.netflixVolumeUpButton = netflixVolumeUpButton;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetflixControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's own root have nothing to resolve against
    // and are not applied. The result is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetflixControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot stays false
    // here, and attaching is done below by addView when asked.
    View root = inflater.inflate(R.layout.fragment_netflix_controls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNetflixControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it was seeking. The
    // success path returns inside the block, so the code after it runs only on a break.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if container_top is
      // found but extra_controls_layout is not, the block breaks with id =
      // R.id.extra_controls_layout, and the eight later views are never searched.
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

      id = R.id.mouse_controls_container_netflix;
      FrameLayout mouseControlsContainerNetflix = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerNetflix == null) {
        break missingId;
      }

      id = R.id.netflix_forward_button;
      ImageButton netflixForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixForwardButton == null) {
        break missingId;
      }

      id = R.id.netflix_launch_button;
      ImageButton netflixLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixLaunchButton == null) {
        break missingId;
      }

      id = R.id.netflix_rewind_button;
      ImageButton netflixRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixRewindButton == null) {
        break missingId;
      }

      id = R.id.netflix_toggle_full_screen_button;
      ImageButton netflixToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixToggleFullScreenButton == null) {
        break missingId;
      }

      id = R.id.netflix_toggle_pause_button;
      ImageButton netflixTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixTogglePauseButton == null) {
        break missingId;
      }

      id = R.id.netflix_volume_down_button;
      ImageButton netflixVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.netflix_volume_up_button;
      ImageButton netflixVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (netflixVolumeUpButton == null) {
        break missingId;
      }

      // This cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentNetflixControlsBinding((ConstraintLayout) rootView, containerTop,
          extraControlsLayout, mouseControlsContainerNetflix, netflixForwardButton,
          netflixLaunchButton, netflixRewindButton, netflixToggleFullScreenButton,
          netflixTogglePauseButton, netflixVolumeDownButton, netflixVolumeUpButton);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
