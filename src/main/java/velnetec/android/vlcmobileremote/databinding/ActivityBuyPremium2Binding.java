/*
 * Wraps the activity_buy_premium_2 layout. The two inflate methods build the view tree and hand
 * its root to bind, which finds twelve descendant views by id and passes them with the root to the
 * private constructor. Every field is final and set once there, so an existing binding always
 * holds all twelve views, and a layout lacking any of them yields an exception instead of a partly
 * filled object. Callers read the public fields and use getRoot for the top-level
 * ConstraintLayout.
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

public final class ActivityBuyPremium2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout buyButtonLayout;

  @NonNull
  public final RelativeLayout buyButtonParentLayout;

  @NonNull
  public final Button buyFullFeaturesButton;

  @NonNull
  public final TextView featuresPriceView;

  @NonNull
  public final TextView orLayout;

  @NonNull
  public final RecyclerView paidFeaturesList;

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
   * Only bind reaches this constructor. It stores each reference unchanged with no checks and
   * relies on bind to have rejected any null lookup beforehand.
   */
  private ActivityBuyPremium2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull RelativeLayout buyButtonLayout,
      @NonNull RelativeLayout buyButtonParentLayout, @NonNull Button buyFullFeaturesButton,
      @NonNull TextView featuresPriceView, @NonNull TextView orLayout,
      @NonNull RecyclerView paidFeaturesList, @NonNull Button premiumBuySubscriptionButton,
      @NonNull TextView premiumFeaturesDescriptionView,
      @NonNull LinearLayout purchaseFullfeaturesLayout,
      @NonNull LinearLayout purchaseSubscriptionLayout,
      @NonNull TextView subscriptionTrialMessageTextview) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonParentLayout = buyButtonParentLayout;
    this.buyFullFeaturesButton = buyFullFeaturesButton;
    this.featuresPriceView = featuresPriceView;
    this.orLayout = orLayout;
    this.paidFeaturesList = paidFeaturesList;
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
  public static ActivityBuyPremium2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not resolved against
    // any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, and parent only shapes the root's layout parameters.
    // When attachToParent is true the root is added with addView afterwards, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_buy_premium_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPremium2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when one returns null and breaks out,
    // id names exactly that view. Lookups run in field order and stop at the first miss. For
    // example, if button_container is found but buy_button_layout is not, the second break fires
    // with id equal to R.id.buy_button_layout, and the remaining ten views are never searched.
    missingId: {
      id = R.id.button_container;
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

      id = R.id.paid_features_list;
      RecyclerView paidFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (paidFeaturesList == null) {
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

      // Runs only after all twelve lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout; any other root type throws ClassCastException here rather than the
      // missing-view exception below.
      return new ActivityBuyPremium2Binding((ConstraintLayout) rootView, buttonContainer,
          buyButtonLayout, buyButtonParentLayout, buyFullFeaturesButton, featuresPriceView,
          orLayout, paidFeaturesList, premiumBuySubscriptionButton, premiumFeaturesDescriptionView,
          purchaseFullfeaturesLayout, purchaseSubscriptionLayout, subscriptionTrialMessageTextview);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. The thrown type is NullPointerException even though nothing null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
