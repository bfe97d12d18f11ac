/*
 * Binds the fragment_vlc layout, whose only named view is a CustomVerticalViewPager found by the
 * pager ID under a ConstraintLayout root. inflate builds the tree and calls bind. bind returns an
 * instance holding both references, or throws a NullPointerException naming pager if that view is
 * absent.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVlcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomVerticalViewPager pager;

  private FragmentVlcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomVerticalViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVlcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is returned unparented, without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Adding to it is left to the attachToParent
    // branch, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_vlc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVlcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      // findChildViewById searches the views below rootView, not rootView itself, so the pager
      // must be a descendant rather than the root.
      CustomVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVlcBinding((ConstraintLayout) rootView, pager);
    }
    // The failed ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
