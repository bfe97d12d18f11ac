/*
 * Wraps the in_app_product_list_item layout so callers reach its nine named child views through
 * final fields instead of repeated lookups. Callers either inflate the layout, which then hands
 * the new view to bind, or pass an already inflated view straight to bind. bind looks up every
 * required child in a fixed order and builds the object only when all are present. Otherwise it
 * throws with the resource name of the first absent one, so a returned object always has every
 * field filled.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InAppProductListItemBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object the caller passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyInAppButton;

  @NonNull
  public final Button buyInAppButton1;

  @NonNull
  public final Button buyInAppButton2;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ImageButton expandImageButton;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final TextView featureDescriptionShort;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final TextView noteView;

  private InAppProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyInAppButton, @NonNull Button buyInAppButton1,
      @NonNull Button buyInAppButton2, @NonNull ConstraintLayout detailsLayout,
      @NonNull ImageButton expandImageButton, @NonNull TextView featureDescription,
      @NonNull TextView featureDescriptionShort, @NonNull TextView featureTitle,
      @NonNull TextView noteView) {
    this.rootView = rootView;
    this.buyInAppButton = buyInAppButton;
    this.buyInAppButton1 = buyInAppButton1;
    this.buyInAppButton2 = buyInAppButton2;
    this.detailsLayout = detailsLayout;
    this.expandImageButton = expandImageButton;
    this.featureDescription = featureDescription;
    this.featureDescriptionShort = featureDescriptionShort;
    this.featureTitle = featureTitle;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so layout_
    // attributes on the root element are not applied, and the new view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the new item. A non-null parent still supplies the layout
    // parameters. A true attachToParent needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.in_app_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppProductListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when several views are absent only the earliest
      // in this order is reported. For example, if buy_in_app_button_1 and note_view are both
      // absent, the message names buy_in_app_button_1.
      id = R.id.buy_in_app_button;
      Button buyInAppButton = ViewBindings.findChildViewById(rootView, id);
      if (buyInAppButton == null) {
        break missingId;
      }

      id = R.id.buy_in_app_button_1;
      Button buyInAppButton1 = ViewBindings.findChildViewById(rootView, id);
      if (buyInAppButton1 == null) {
        break missingId;
      }

      id = R.id.buy_in_app_button_2;
      Button buyInAppButton2 = ViewBindings.findChildViewById(rootView, id);
      if (buyInAppButton2 == null) {
        break missingId;
      }

      id = R.id.details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expandImageButton;
      ImageButton expandImageButton = ViewBindings.findChildViewById(rootView, id);
      if (expandImageButton == null) {
        break missingId;
      }

      id = R.id.feature_description;
      TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_description_short;
      TextView featureDescriptionShort = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionShort == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast only here, so a root that is
      // not a ConstraintLayout throws ClassCastException, and only once every child has been
      // found.
      return new InAppProductListItemBinding((ConstraintLayout) rootView, buyInAppButton,
          buyInAppButton1, buyInAppButton2, detailsLayout, expandImageButton, featureDescription,
          featureDescriptionShort, featureTitle, noteView);
    }
    // getResourceName gives the package:type/entry form, so a missing note_view yields a message
    // ending in id/note_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
