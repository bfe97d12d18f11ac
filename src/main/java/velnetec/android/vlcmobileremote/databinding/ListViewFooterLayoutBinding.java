/*
 * Binds the list_view_footer_layout view tree, a RelativeLayout root holding one required text
 * view, to final fields. The root is exposed both through getRoot and as listFooterLayout. inflate
 * creates the tree and passes it to bind, which throws naming the text view if it is absent.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListViewFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout listFooterLayout;

  @NonNull
  public final TextView textView;

  private ListViewFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listFooterLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.listFooterLayout = listFooterLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and the footer is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the footer view itself is returned. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_view_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewFooterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Unlike the child lookup, this cast runs first. A root that is not a RelativeLayout
      // therefore throws ClassCastException even when textView is also missing.
      RelativeLayout listFooterLayout = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // listFooterLayout and getRoot() refer to the same object.
      return new ListViewFooterLayoutBinding((RelativeLayout) rootView, listFooterLayout, textView);
    }
    // The message names the textView resource, ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
