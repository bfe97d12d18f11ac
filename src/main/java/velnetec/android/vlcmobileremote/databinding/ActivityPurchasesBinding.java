/*
 * Holds typed references to the twelve views of the activity_purchases layout, checked once when
 * the layout is bound. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required ID below the root and either builds an instance through the private constructor or
 * throws, so a returned object never holds a null view. getRoot then gives back the root, typed as
 * the layout's ConstraintLayout.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPurchasesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout before
   * it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from the lookup with the matching ID, so it keeps
   * pointing at the same view for as long as the binding is held.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout buyButtonLayout;

  @NonNull
  public final RelativeLayout buyButtonParentLayout;

  @NonNull
  public final Button buyFullFeaturesButton;

  @NonNull
  public final RecyclerView featuresList;

  @NonNull
  public final TextView featuresPriceView;

  @NonNull
  public final TextView orLayout;

  @NonNull
  public final Button premiumBuySubscriptionButton;

  @NonNull
  public final TextView premiumFeaturesDescriptionView;

  @NonNull
  public final LinearLayout purchaseFullfeaturesLayout;

  @NonNull
  public final LinearLayout purchaseSubscriptionLayout;

  @NonNull
  public final TextView subscriptionTrialMessageTextview;

  /**
   * Private, so bind is the only way to get an instance; the argument order here must match the
   * call in bind, since several parameters share a type and a swap would still compile.
   */
  private ActivityPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull RelativeLayout buyButtonLayout,
      @NonNull RelativeLayout buyButtonParentLayout, @NonNull Button buyFullFeaturesButton,
      @NonNull RecyclerView featuresList, @NonNull TextView featuresPriceView,
      @NonNull TextView orLayout, @NonNull Button premiumBuySubscriptionButton,
      @NonNull TextView premiumFeaturesDescriptionView,
      @NonNull LinearLayout purchaseFullfeaturesLayout,
      @NonNull LinearLayout purchaseSubscriptionLayout,
      @NonNull TextView subscriptionTrialMessageTextview) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonParentLayout = buyButtonParentLayout;
    this.buyFullFeaturesButton = buyFullFeaturesButton;
    this.featuresList = featuresList;
    this.featuresPriceView = featuresPriceView;
    this.orLayout = orLayout;
    this.premiumBuySubscriptionButton = premiumBuySubscriptionButton;
    this.premiumFeaturesDescriptionView = premiumFeaturesDescriptionView;
    this.purchaseFullfeaturesLayout = purchaseFullfeaturesLayout;
    this.purchaseSubscriptionLayout = purchaseSubscriptionLayout;
    this.subscriptionTrialMessageTextview = subscriptionTrialMessageTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout params, and the
    // returned view is the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_purchases, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is then reported.
    int id;
    // The twelve lookups run in a fixed order and stop at the first miss, so only that one ID is
    // reported; id holds the ID last tried whenever the block is left.
    missingId: {
      id = R.id.button_container;
      // findChildViewById returns the view cast to the assigned type, so a view that has this ID
      // but is not a LinearLayout fails here with ClassCastException rather than the missing-view
      // error.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buy_button_layout;
      RelativeLayout buyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      id = R.id.buy_button_parent_layout;
      RelativeLayout buyButtonParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonParentLayout == null) {
        break missingId;
      }

      id = R.id.buy_full_features_button;
      Button buyFullFeaturesButton = ViewBindings.findChildViewById(rootView, id);
      if (buyFullFeaturesButton == null) {
        break missingId;
      }

      id = R.id.features_list;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.features_price_view;
      TextView featuresPriceView = ViewBindings.findChildViewById(rootView, id);
      if (featuresPriceView == null) {
        break missingId;
      }

      id = R.id.or_layout;
      TextView orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.premium_buy_subscription_button;
      Button premiumBuySubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumBuySubscriptionButton == null) {
        break missingId;
      }

      id = R.id.premium_features_description_view;
      TextView premiumFeaturesDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturesDescriptionView == null) {
        break missingId;
      }

      id = R.id.purchase_fullfeatures_layout;
      LinearLayout purchaseFullfeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFullfeaturesLayout == null) {
        break missingId;
      }

      id = R.id.purchase_subscription_layout;
      LinearLayout purchaseSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscription_trial_message_textview;
      TextView subscriptionTrialMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialMessageTextview == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityPurchasesBinding((ConstraintLayout) rootView, buttonContainer,
          buyButtonLayout, buyButtonParentLayout, buyFullFeaturesButton, featuresList,
          featuresPriceView, orLayout, premiumBuySubscriptionButton, premiumFeaturesDescriptionView,
          purchaseFullfeaturesLayout, purchaseSubscriptionLayout, subscriptionTrialMessageTextview);
    }
    // getResourceName turns the int ID into its full package:type/name form; for example, if
    // features_list is absent the message ends with id/features_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never need to null-check the fields of a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
