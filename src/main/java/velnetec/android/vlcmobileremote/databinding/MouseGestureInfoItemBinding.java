/*
 * Binds the mouse_gesture_info_item view tree, a LinearLayout root with three required children,
 * to typed final fields. The root is also exposed as gestureListItemLayout. inflate builds the
 * tree and passes it to bind. bind validates the children in order and either returns a filled
 * holder or throws naming the first missing one.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MouseGestureInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayout gestureListItemLayout;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private MouseGestureInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gestureListItemLayout, @NonNull TextView itemDescription,
      @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.gestureListItemLayout = gestureListItemLayout;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MouseGestureInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MouseGestureInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself. Attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mouse_gesture_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MouseGestureInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException whether or not its children exist.
      LinearLayout gestureListItemLayout = (LinearLayout) rootView;

      // Children are checked in this order. If item_image and item_name are both absent, the
      // message names item_image.
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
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

      return new MouseGestureInfoItemBinding((LinearLayout) rootView, gestureListItemLayout,
          itemDescription, itemImage, itemName);
    }
    // The message carries the full resource name, such as one ending in id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
