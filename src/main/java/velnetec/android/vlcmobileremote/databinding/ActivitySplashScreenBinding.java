/*
 * Binds the activity_splash_screen layout to its app icon ImageView and a ConstraintLayout with
 * the splash_screen ID, below a ConstraintLayout root. bind checks both IDs in order and builds
 * the binding, or throws NullPointerException with the missing ID's name; the inflate methods only
 * inflate and then call bind.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * A separate view from rootView: findChildViewById searches the root's children and their
   * descendants, so this ID must sit on a view inside the root, not on the root itself.
   */
  @NonNull
  public final ConstraintLayout splashScreen;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull ConstraintLayout splashScreen) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.splashScreen = splashScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.splash_screen;
      ConstraintLayout splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }

      // The root and splashScreen are both ConstraintLayouts but different views; the cast applies
      // only to the root.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, appIcon, splashScreen);
    }
    // id is app_icon or splash_screen, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
