/*
 * Binds the fragment_with_mouse_controls layout, whose root view is itself the only named view.
 * bind therefore does no ID lookups: it casts the root to ConstraintLayout and stores it in both
 * rootView and mouseControlsTop.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWithMouseControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mouseControlsTop;

  private FragmentWithMouseControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mouseControlsTop) {
    this.rootView = rootView;
    this.mouseControlsTop = mouseControlsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithMouseControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithMouseControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches explicitly only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_with_mouse_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithMouseControlsBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root would otherwise pass the cast and reach the constructor.
    // The exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mouseControlsTop and getRoot() return the same object. A root that is not a ConstraintLayout
    // throws ClassCastException here.
    ConstraintLayout mouseControlsTop = (ConstraintLayout) rootView;
    return new FragmentWithMouseControlsBinding((ConstraintLayout) rootView, mouseControlsTop);
  }
}
