/*
 * Wraps the fragment_system_controls layout in an object whose final fields point at its named
 * views. inflate creates the view tree and passes its root to bind, which finds a nested
 * ConstraintLayout, a FrameLayout and four ImageButtons by ID. Binding fails fast with a
 * NullPointerException naming the first ID it cannot find, so a returned instance always has every
 * field set. The root must be a ConstraintLayout for the final cast to succeed.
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

public final class FragmentSystemControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  @NonNull
  public final ImageButton lockButton;

  /**
   * Looked up under mouse_controls_container_system. The quick-actions and YouTube bindings use
   * their own container IDs, so each field name matches the ID its binding searches.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerSystem;

  @NonNull
  public final ImageButton restartButton;

  @NonNull
  public final ImageButton shutdownButton;

  @NonNull
  public final ImageButton sleepButton;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentSystemControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraControlsLayout, @NonNull ImageButton lockButton,
      @NonNull FrameLayout mouseControlsContainerSystem, @NonNull ImageButton restartButton,
      @NonNull ImageButton shutdownButton, @NonNull ImageButton sleepButton) {
    this.rootView = rootView;
    this.extraControlsLayout = extraControlsLayout;
    this.lockButton = lockButton;
    this.mouseControlsContainerSystem = mouseControlsContainerSystem;
    this.restartButton = restartButton;
    this.shutdownButton = shutdownButton;
    this.sleepButton = sleepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent, when given, only shapes the layout parameters, and the
    // explicit addView after it does the attaching when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_system_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemControlsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out of this block leaves it holding the
    // missing view's ID, and no later lookups run.
    missingId: {
      id = R.id.extra_controls_layout;
      ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraControlsLayout == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_system;
      // The generic lookup is cast to FrameLayout on assignment, so a different view type under
      // this ID throws ClassCastException here.
      FrameLayout mouseControlsContainerSystem = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerSystem == null) {
        break missingId;
      }

      id = R.id.restart_button;
      ImageButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.shutdown_button;
      ImageButton shutdownButton = ViewBindings.findChildViewById(rootView, id);
      if (shutdownButton == null) {
        break missingId;
      }

      id = R.id.sleep_button;
      ImageButton sleepButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepButton == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view.
      return new FragmentSystemControlsBinding((ConstraintLayout) rootView, extraControlsLayout,
          lockButton, mouseControlsContainerSystem, restartButton, shutdownButton, sleepButton);
    }
    // getResourceName maps the numeric ID back to its resource name so the error identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
