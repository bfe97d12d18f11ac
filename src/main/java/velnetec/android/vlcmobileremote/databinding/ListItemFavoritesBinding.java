/*
 * Gives typed, final access to the four child views of the list_item_favorites layout, which has a
 * LinearLayout root: an extras button, an image and two text views. inflate creates the tree and
 * hands it to bind. bind checks each child in a fixed order and either returns a fully filled
 * holder or throws naming the first missing view.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemExtrasButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView subItemName;

  private ListItemFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemExtrasButton, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView subItemName) {
    this.rootView = rootView;
    this.itemExtrasButton = itemExtrasButton;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.subItemName = subItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to resolve against, and
    // the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item itself. Attaching is
    // done afterward by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message. If item_image and sub_item_name are both absent,
      // the exception names item_image.
      id = R.id.item_extras_button;
      ImageButton itemExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (itemExtrasButton == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.sub_item_name;
      TextView subItemName = ViewBindings.findChildViewById(rootView, id);
      if (subItemName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all four lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new ListItemFavoritesBinding((LinearLayout) rootView, itemExtrasButton, itemImage,
          itemName, subItemName);
    }
    // The message ends with the entry name from getResourceName, such as id/sub_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
