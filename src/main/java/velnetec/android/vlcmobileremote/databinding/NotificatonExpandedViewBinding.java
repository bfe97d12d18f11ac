/*
 * Binds the expanded notification layout to typed fields: six ImageViews (a close button, five
 * numbered buttons and an image) and three TextViews, under a LinearLayout root. Callers get a
 * binding through inflate, which creates the layout and passes its root to bind, or by calling
 * bind on a root they already have. bind resolves each child by id in a fixed order and builds the
 * object only if all ten are found; otherwise it throws with the first missing id.
 * NotificationSmallViewBinding shares the button, image and text ids, but it has no close button,
 * it has an info layout, and its root is a RelativeLayout.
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

/**
 * All view fields are final and set once in the constructor, so a binding always refers to the
 * views of the tree it was bound to.
 */
public final class NotificatonExpandedViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout root of the small notification binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Present only in this layout; the small layout has no view with this id.
   */
  @NonNull
  public final ImageView notificationCloseButton;

  /**
   * The numbered button fields are ImageView; a view with one of these ids but another type fails
   * the assignment in bind.
   */
  @NonNull
  public final ImageView notificationFifthButton;

  @NonNull
  public final ImageView notificationFirstButton;

  @NonNull
  public final ImageView notificationFourthButton;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView notificationSecondButton;

  @NonNull
  public final ImageView notificationThirdButton;

  /**
   * Time, title and volume are TextViews with the same ids as in the small layout.
   */
  @NonNull
  public final TextView notificationTimeIndicator;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationVolumeIndicator;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private NotificatonExpandedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationCloseButton, @NonNull ImageView notificationFifthButton,
      @NonNull ImageView notificationFirstButton, @NonNull ImageView notificationFourthButton,
      @NonNull ImageView notificationImage, @NonNull ImageView notificationSecondButton,
      @NonNull ImageView notificationThirdButton, @NonNull TextView notificationTimeIndicator,
      @NonNull TextView notificationTitle, @NonNull TextView notificationVolumeIndicator) {
    this.rootView = rootView;
    this.notificationCloseButton = notificationCloseButton;
    this.notificationFifthButton = notificationFifthButton;
    this.notificationFirstButton = notificationFirstButton;
    this.notificationFourthButton = notificationFourthButton;
    this.notificationImage = notificationImage;
    this.notificationSecondButton = notificationSecondButton;
    this.notificationThirdButton = notificationThirdButton;
    this.notificationTimeIndicator = notificationTimeIndicator;
    this.notificationTitle = notificationTitle;
    this.notificationVolumeIndicator = notificationVolumeIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificatonExpandedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root and no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificatonExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind needs; parent is still
    // passed so the inflater can create layout params for it.
    View root = inflater.inflate(R.layout.notificaton_expanded_view, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificatonExpandedViewBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups go in alphabetical field order, starting with notification_close_button. A failed
    // lookup breaks out of the block, skipping the return. For example, a view tree that has none
    // of these ids stops at the first lookup and reports notification_close_button.
    missingId: {
      id = R.id.notification_close_button;
      ImageView notificationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationCloseButton == null) {
        break missingId;
      }

      id = R.id.notification_fifth_button;
      ImageView notificationFifthButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationFifthButton == null) {
        break missingId;
      }

      id = R.id.notification_first_button;
      ImageView notificationFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationFirstButton == null) {
        break missingId;
      }

      id = R.id.notification_fourth_button;
      ImageView notificationFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationFourthButton == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_second_button;
      ImageView notificationSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSecondButton == null) {
        break missingId;
      }

      id = R.id.notification_third_button;
      ImageView notificationThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationThirdButton == null) {
        break missingId;
      }

      id = R.id.notification_time_indicator;
      TextView notificationTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeIndicator == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_volume_indicator;
      TextView notificationVolumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationVolumeIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new NotificatonExpandedViewBinding((LinearLayout) rootView, notificationCloseButton,
          notificationFifthButton, notificationFirstButton, notificationFourthButton,
          notificationImage, notificationSecondButton, notificationThirdButton,
          notificationTimeIndicator, notificationTitle, notificationVolumeIndicator);
    }
    // Converts the stored id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
