/*
 * Binds one gesture_control_item row. inflate creates it from that layout, and bind collects its
 * description text, image and name text by ID. The root LinearLayout is stored twice, as rootView
 * and as gestureListItemLayout, because the latter is taken from the root itself rather than
 * searched for. Any of the three child IDs missing ends in a NullPointerException naming the first
 * one not found.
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

public final class GestureControlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gestureListItemLayout;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private GestureControlItemBinding(@NonNull LinearLayout rootView,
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
  public static GestureControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only provides layout parameters, and addView after it
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.gesture_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureControlItemBinding bind(@NonNull View rootView) {
    // Taken from the root before any lookup, and never checked for null. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout gestureListItemLayout = (LinearLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it naming the first absent view; for
    // example, a missing image leaves item_image in id and skips the name lookup.
    missingId: {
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

      // The root is passed twice, once as the binding's root and once as gestureListItemLayout, so
      // both refer to the same LinearLayout.
      return new GestureControlItemBinding((LinearLayout) rootView, gestureListItemLayout,
          itemDescription, itemImage, itemName);
    }
    // getResourceName converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
