/*
 * Binds the list_item_layout view tree, whose root is a LinearLayout, to typed final fields. bind
 * requires five child views found by id. It also exposes the root a second time as listItemLayout.
 * inflate produces the tree and routes it through bind, so both entry points enforce the same
 * checks and throw naming the first absent view.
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

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any kind of view carrying the added_indiacator id passes the lookup.
   */
  @NonNull
  public final View addedIndiacator;

  @NonNull
  public final TextView availableMessage;

  @NonNull
  public final ImageButton itemExtrasButton;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  /**
   * Always the same object as rootView, so this field and getRoot() are interchangeable. bind
   * takes it from the root itself and never looks it up by id.
   */
  @NonNull
  public final LinearLayout listItemLayout;

  private ListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View addedIndiacator, @NonNull TextView availableMessage,
      @NonNull ImageButton itemExtrasButton, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull LinearLayout listItemLayout) {
    this.rootView = rootView;
    this.addedIndiacator = addedIndiacator;
    this.availableMessage = availableMessage;
    this.itemExtrasButton = itemExtrasButton;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.listItemLayout = listItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item, not the parent, is returned and bound. Attaching
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, only the first absent view in this order is
      // reported. For example, if available_message and item_name are both absent, the message
      // names available_message.
      id = R.id.added_indiacator;
      View addedIndiacator = ViewBindings.findChildViewById(rootView, id);
      if (addedIndiacator == null) {
        break missingId;
      }

      id = R.id.available_message;
      TextView availableMessage = ViewBindings.findChildViewById(rootView, id);
      if (availableMessage == null) {
        break missingId;
      }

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

      // This step does no lookup and cannot trigger the missing-view path; it only reuses the root
      // under a second name.
      LinearLayout listItemLayout = (LinearLayout) rootView;

      // Reached only when all five children exist. A root that is not a LinearLayout then fails on
      // the cast with ClassCastException.
      return new ListItemLayoutBinding((LinearLayout) rootView, addedIndiacator, availableMessage,
          itemExtrasButton, itemImage, itemName, listItemLayout);
    }
    // Builds the message from the full resource name, for example one ending in id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
