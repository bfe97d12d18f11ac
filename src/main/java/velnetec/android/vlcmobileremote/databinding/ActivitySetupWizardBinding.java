/*
 * Binds the activity_setup_wizard layout to two views under a RelativeLayout root: a
 * CirclePageIndicator and the app's LockableSwipeViewPager. inflate delegates to bind, which finds
 * both by ID and either builds the binding or throws NullPointerException naming the first missing
 * one.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

public final class ActivitySetupWizardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Typed as the app's own pager class, so the view under the pager ID must be that class or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LockableSwipeViewPager pager;

  private ActivitySetupWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull LockableSwipeViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setup_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupWizardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is then reported.
    int id;
    // indicator is checked before pager, so when both are absent only indicator is named in the
    // error.
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      LockableSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivitySetupWizardBinding((RelativeLayout) rootView, indicator, pager);
    }
    // For example, a layout without the pager gives a message ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
