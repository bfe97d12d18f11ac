/*
 * Binds a controls layout, rooted at a ConstraintLayout, to typed fields: several image buttons,
 * two nested ConstraintLayouts and a FrameLayout container. inflate builds the tree and passes its
 * root to bind. bind finds each view by ID in a fixed order and throws, naming the first missing
 * ID, rather than return an incomplete binding. Fields are final and non-null once construction
 * succeeds.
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

public final class FragmentBrowserControlsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton brButton;

  @NonNull
  public final ImageButton browserGoBackButton;

  @NonNull
  public final ImageButton browserGoForwardButton;

  @NonNull
  public final ImageButton browserGoToHomeButton;

  @NonNull
  public final ImageButton browserLaunchButton;

  @NonNull
  public final ImageButton browserRefreshButton;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout extraControlsLayout;

  /**
   * FrameLayout that the bound layout supplies by ID, so callers can place further views inside
   * it.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerBrowser;

  @NonNull
  public final ImageButton secondButton;

  /**
   * Private; only bind calls it, after all ten child views have been found.
   */
  private FragmentBrowserControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton brButton, @NonNull ImageButton browserGoBackButton,
      @NonNull ImageButton browserGoForwardButton, @NonNull ImageButton browserGoToHomeButton,
      @NonNull ImageButton browserLaunchButton, @NonNull ImageButton browserRefreshButton,
      @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout extraControlsLayout,
      @NonNull FrameLayout mouseControlsContainerBrowser, @NonNull ImageButton secondButton) {
    this.rootView = rootView;
    this.brButton = brButton;
    this.browserGoBackButton = browserGoBackButton;
    this.browserGoForwardButton = browserGoForwardButton;
    this.browserGoToHomeButton = browserGoToHomeButton;
    this.browserLaunchButton = browserLaunchButton;
    this.browserRefreshButton = browserRefreshButton;
    this.containerTop = containerTop;
    this.extraControlsLayout = extraControlsLayout;
    this.mouseControlsContainerBrowser = mouseControlsContainerBrowser;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the new root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_browser_controls, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserControlsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so the throw below can report which view was
    // missing.
    int id;
    // Any break leaves this block and skips the return, so the method ends in the throw.
    missingId: {
      // These IDs are searched among the root's descendants, in the order listed.
      id = R.id.br_button;
      ImageButton brButton = ViewBindings.findChildViewById(rootView, id);
      if (brButton == null) {
        break missingId;
      }

      id = R.id.browser_go_back_button;
      ImageButton browserGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (browserGoBackButton == null) {
        break missingId;
      }

      id = R.id.browser_go_forward_button;
      ImageButton browserGoForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (browserGoForwardButton == null) {
        break missingId;
      }

      id = R.id.browser_go_to_home_button;
      ImageButton browserGoToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (browserGoToHomeButton == null) {
        break missingId;
      }

      id = R.id.browser_launch_button;
      ImageButton browserLaunchButton = ViewBindings.findChildViewById(rootView, id);
      if (browserLaunchButton == null) {
        break missingId;
      }

      id = R.id.browser_refresh_button;
      ImageButton browserRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (browserRefreshButton == null) {
        break missingId;
      }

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

      id = R.id.mouse_controls_container_browser;
      FrameLayout mouseControlsContainerBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerBrowser == null) {
        break missingId;
      }

      id = R.id.second_button;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // even if all lookups succeeded.
      return new FragmentBrowserControlsBinding((ConstraintLayout) rootView, brButton,
          browserGoBackButton, browserGoForwardButton, browserGoToHomeButton, browserLaunchButton,
          browserRefreshButton, containerTop, extraControlsLayout, mouseControlsContainerBrowser,
          secondButton);
    }
    // Example: if br_button is found but browser_go_back_button is not, id is
    // R.id.browser_go_back_button and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
