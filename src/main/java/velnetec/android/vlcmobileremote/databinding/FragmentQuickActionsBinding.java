/*
 * Gives typed access to the views of the fragment_quick_actions layout. inflate builds the tree
 * from that layout and passes its root to bind, which finds four ImageButtons, a nested
 * ConstraintLayout and a FrameLayout by ID and stores them alongside the root. Lookups run in a
 * fixed order and stop at the first missing view, which is reported by its resource name in a
 * NullPointerException. All seven references are final and set only by the private constructor, so
 * a built instance cannot be repointed.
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

public final class FragmentQuickActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindow;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  @NonNull
  public final ImageButton maximizeProgram;

  @NonNull
  public final ImageButton minimizeProgram;

  /**
   * findChildViewById is generic, so its result is cast only at the assignment in bind. A view of
   * another type under this ID would throw ClassCastException there, not a NullPointerException.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerQuick;

  @NonNull
  public final ImageButton switchProgram;

  private FragmentQuickActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindow, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull ImageButton maximizeProgram, @NonNull ImageButton minimizeProgram,
      @NonNull FrameLayout mouseControlsContainerQuick, @NonNull ImageButton switchProgram) {
    this.rootView = rootView;
    this.closeWindow = closeWindow;
    this.extraControlsLayout = extraControlsLayout;
    this.maximizeProgram = maximizeProgram;
    this.minimizeProgram = minimizeProgram;
    this.mouseControlsContainerQuick = mouseControlsContainerQuick;
    this.switchProgram = switchProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attach, so the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. A non-null parent is used only to build
    // layout parameters, and attaching is left to the attachToParent branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickActionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is set before each search, it always holds the ID that failed.
    missingId: {
      id = R.id.close_window;
      ImageButton closeWindow = ViewBindings.findChildViewById(rootView, id);
      if (closeWindow == null) {
        break missingId;
      }

      // The same extra_controls_layout ID is looked up by the system and YouTube control bindings
      // too. Each binding searches only below its own root, so the ID resolves to a different view
      // per layout.
      id = R.id.extra_controls_layout;
      ConstraintLayout extraControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraControlsLayout == null) {
        break missingId;
      }

      id = R.id.maximize_program;
      ImageButton maximizeProgram = ViewBindings.findChildViewById(rootView, id);
      if (maximizeProgram == null) {
        break missingId;
      }

      id = R.id.minimize_program;
      ImageButton minimizeProgram = ViewBindings.findChildViewById(rootView, id);
      if (minimizeProgram == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_quick;
      FrameLayout mouseControlsContainerQuick = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerQuick == null) {
        break missingId;
      }

      id = R.id.switch_program;
      ImageButton switchProgram = ViewBindings.findChildViewById(rootView, id);
      if (switchProgram == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException.
      return new FragmentQuickActionsBinding((ConstraintLayout) rootView, closeWindow,
          extraControlsLayout, maximizeProgram, minimizeProgram, mouseControlsContainerQuick,
          switchProgram);
    }
    // getResourceName gives the full resource name for the failed ID, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
