/*
 * Gives typed, final access to the list_view_rewarded_ad_layout view tree: two text views found by
 * id, plus its RelativeLayout root exposed both through getRoot and as listRewardedAdLayout.
 * inflate produces the tree and routes it through bind. bind checks the children in order and
 * throws naming the first one absent.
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

public final class ListViewRewardedAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout listRewardedAdLayout;

  @NonNull
  public final TextView textView;

  private ListViewRewardedAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull RelativeLayout listRewardedAdLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.listRewardedAdLayout = listRewardedAdLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewRewardedAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewRewardedAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item itself. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_rewarded_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewRewardedAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in order, so with both item_title and textView absent, the message names
      // item_title.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A wrong root type is reported as a missing
      // item_title if that view is absent. If item_title is present, the wrong root type throws
      // ClassCastException before textView is checked.
      RelativeLayout listRewardedAdLayout = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // listRewardedAdLayout and getRoot() refer to the same object.
      return new ListViewRewardedAdLayoutBinding((RelativeLayout) rootView, itemTitle,
          listRewardedAdLayout, textView);
    }
    // The message uses the full resource name, for example one ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
