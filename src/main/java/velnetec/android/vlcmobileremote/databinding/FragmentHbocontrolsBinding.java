/*
 * Binds a controls layout, rooted at a ConstraintLayout, to two nested ConstraintLayouts, seven
 * image buttons and a FrameLayout container. inflate builds the tree and calls bind, which finds
 * each child by ID in a fixed order. bind throws on the first missing view rather than return a
 * partial binding, so every public field is final and non-null. The IDs container_top and
 * extra_controls_layout also appear in the browser controls binding, but each binding searches
 * only under its own root.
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

public final class FragmentHbocontrolsBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  @NonNull
  public final ImageButton hboForwardButton;

  @NonNull
  public final ImageButton hboLaunchButton;

  @NonNull
  public final ImageButton hboRewindButton;

  @NonNull
  public final ImageButton hboToggleFullScreenButton;

  @NonNull
  public final ImageButton hboTogglePauseButton;

  @NonNull
  public final ImageButton hboVolumeDownButton;

  @NonNull
  public final ImageButton hboVolumeUpButton;

  /**
   * FrameLayout the layout supplies by ID, so callers can place other views inside it.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerHbo;

  /**
   * Private; only bind calls it, after all ten child views have been resolved.
   */
  private FragmentHbocontrolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull ImageButton hboForwardButton, @NonNull ImageButton hboLaunchButton,
      @NonNull ImageButton hboRewindButton, @NonNull ImageButton hboToggleFullScreenButton,
      @NonNull ImageButton hboTogglePauseButton, @NonNull ImageButton hboVolumeDownButton,
      @NonNull ImageButton hboVolumeUpButton, @NonNull FrameLayout mouseControlsContainerHbo) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.extraControlsLayout = extraControlsLayout;
    this.hboForwardButton = hboForwardButton;
    this.hboLaunchButton = hboLaunchButton;
    this.hboRewindButton = hboRewindButton;
    this.hboToggleFullScreenButton = hboToggleFullScreenButton;
    this.hboTogglePauseButton = hboTogglePauseButton;
    this.hboVolumeDownButton = hboVolumeDownButton;
    this.hboVolumeUpButton = hboVolumeUpButton;
    this.mouseControlsContainerHbo = mouseControlsContainerHbo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHbocontrolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHbocontrolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the return value is the new root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_hbocontrols, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHbocontrolsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing ID when the block is exited by
    // break.
    int id;
    // Labeled block: a break anywhere inside skips the return and reaches the throw.
    missingId: {
      // Lookups search the root's descendants and return null when an ID is absent.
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

      id = R.id.hbo_forward_button;
      ImageButton hboForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (hboForwardButton == null) {
        break missingId;
      }

      id = R.id.hbo_launch_button;
      ImageButton hboLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (hboLaunchButton == null) {
        break missingId;
      }

      id = R.id.hbo_rewind_button;
      ImageButton hboRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (hboRewindButton == null) {
        break missingId;
      }

      id = R.id.hbo_toggle_full_screen_button;
      ImageButton hboToggleFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (hboToggleFullScreenButton == null) {
        break missingId;
      }

      id = R.id.hbo_toggle_pause_button;
      ImageButton hboTogglePauseButton = ViewBindings.findChildViewById(rootView, id);
      if (hboTogglePauseButton == null) {
        break missingId;
      }

      id = R.id.hbo_volume_down_button;
      ImageButton hboVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (hboVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.hbo_volume_up_button;
      ImageButton hboVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hboVolumeUpButton == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_hbo;
      FrameLayout mouseControlsContainerHbo = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerHbo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentHbocontrolsBinding((ConstraintLayout) rootView, containerTop,
          extraControlsLayout, hboForwardButton, hboLaunchButton, hboRewindButton,
          hboToggleFullScreenButton, hboTogglePauseButton, hboVolumeDownButton, hboVolumeUpButton,
          mouseControlsContainerHbo);
    }
    // Example: if every button is found but mouse_controls_container_hbo is missing, id is
    // R.id.mouse_controls_container_hbo, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time, with the missing view named, instead of later with an unexplained
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
