package com.google.android.gms.internal.ads;

import velnetec.android.vlcmobileremote.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import F1.k_2;
import app.billing.PricingPhase;
import app.billing.ProductInfo;
import app.billing.OfferDetails;
import app.common.ProductDetails;
import app.common.Purchase;
import app.core.PurchaseManager;
import app.ui3.PurchaseCallbacks;
import remote.ConnectionCallbacks;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PurchaseItem;

/**
 * The app's in-app purchase helper (an app class under a GMS name), one per process, got with
 * i(context). D holds the feature products shown on the buy screen and in the purchase dialogs,
 * E the subscription, G the PurchaseManager that talks to Play Billing, and H the screen's
 * listener (remote.ConnectionCallbacks): onFailure after the products were refreshed, onDisconnect
 * after a purchase was confirmed, onConnect when a billing flow could not start. Rows keep their
 * placeholder price until the store's details arrive; only a purchase the store reports unlocks
 * anything (VMRApplication.recordPurchase).
 */
public final class oq implements PurchaseCallbacks {
    private static oq instance;

    /** The in-app bundles, bought from the buy screen's buttons rather than from the list. */
    public static final List<String> BUNDLE_IDS = Arrays.asList(
            "allfeaturescontrols_unlocker", "allfeatures_without_vlc_premiumfeatures");
    public static final String SUBSCRIPTION_ID = "subscription_fullfeatures";

    public final Context C;
    /** The feature products (PurchaseItem rows). */
    public final ArrayList D = new ArrayList();
    /** The subscription products (PurchaseItem rows). */
    public final ArrayList E = new ArrayList();
    /** The store's details of every product, by product id. */
    public final HashMap<String, k_2> F = new HashMap<>();
    /** The PurchaseManager. */
    public Object G;
    /** The listener of the screen in front (remote.ConnectionCallbacks), or null. */
    public Object H;

    private oq(Context context) {
        this.C = context;
        // Title and description string ids of each feature, as on the purchases screen.
        D.add(item(R.string.pro_version_title, R.string.pro_version_desc, "premiumfeatures"));
        D.add(item(R.string.gesture_control_feature_title, R.string.gesture_control_feature_desc, "gesturecontrols"));
        D.add(item(R.string.mouse_keyboard_feature_title, R.string.mouse_keyboard_feature_desc, "mousekeyboardcontrols"));
        D.add(item(R.string.remote_extras_feature_title, R.string.remote_extras_feature_desc, "systempowercontrols"));
        D.add(item(R.string.netflix_feature_title, R.string.netflix_feature_desc, "netflixcontrols"));
        D.add(item(R.string.amazon_prime_feature_title, R.string.amazon_prime_feature_desc, "amazonprimecontrols"));
        D.add(item(R.string.internet_browser_feature_title, R.string.internet_browser_feature_desc, "internetbrowsercontrols"));
        D.add(item(R.string.hbo_feature_title, R.string.hbo_feature_desc, "hbocontrols"));
        D.add(item(R.string.hulu_feature_title, R.string.hulu_feature_desc, "hulucontrols"));
        D.add(item(R.string.hotstar_feature_title, R.string.hotstar_feature_desc, "controls_hot_star"));
        E.add(item(R.string.full_features_1y_title, R.string.full_features_desc, SUBSCRIPTION_ID));
        ArrayList<String> inAppIds = new ArrayList<>();
        for (Object row : D) {
            inAppIds.add(((PurchaseItem) row).productId);
        }
        inAppIds.addAll(BUNDLE_IDS);
        G = new PurchaseManager(context, inAppIds, Arrays.asList(SUBSCRIPTION_ID), this);
    }

    private PurchaseItem item(int titleId, int descriptionId, String productId) {
        return new PurchaseItem(C.getString(titleId), C.getString(descriptionId), "0", productId);
    }

    public static synchronized oq i(Context context) {
        if (instance == null) {
            instance = new oq(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The row of a feature product, or null for an unknown id. */
    public PurchaseItem a(String productId) {
        for (Object row : D) {
            if (productId.equals(((PurchaseItem) row).productId)) {
                return (PurchaseItem) row;
            }
        }
        for (Object row : E) {
            if (productId.equals(((PurchaseItem) row).productId)) {
                return (PurchaseItem) row;
            }
        }
        return null;
    }

    /** The store's details of a product, or null while the store has not listed it. */
    public k_2 f(String productId) {
        return F.get(productId);
    }

    @Override
    public void onProductDetails(ProductDetails details) {
        // The store lists products: the rows' buy buttons can show.
        VMRApplication.billingAvailable = true;
        String price = priceOf(details);
        if (details instanceof k_2) {
            F.put(details.productId, (k_2) details);
        }
        switch (details.productId) {
            case "allfeaturescontrols_unlocker":
                VMRApplication.lifetimePrice = price;
                VMRApplication.lifetimeOfferAvailable = true;
                break;
            case "allfeatures_without_vlc_premiumfeatures":
                VMRApplication.reducedLifetimePrice = price;
                break;
            case SUBSCRIPTION_ID:
                VMRApplication.yearlyPrice = price;
                break;
            default:
                break;
        }
        PurchaseItem row = a(details.productId);
        if (row != null) {
            if (details instanceof k_2) {
                row.details = (k_2) details;
            }
            row.price = price;
            row.actionText = price;
        }
    }

    /** The one-time price, or the first paid phase of the subscription's first offer. */
    private static String priceOf(ProductInfo details) {
        if (details.getOneTimeOffer() != null) {
            return details.getOneTimeOffer().formattedPrice;
        }
        if (details.offerDetails != null && !details.offerDetails.isEmpty()) {
            OfferDetails offer = (OfferDetails) details.offerDetails.get(0);
            if (offer.pricingPhases != null) {
                for (Object phase : offer.pricingPhases.phases) {
                    if (((PricingPhase) phase).priceAmount > 0L) {
                        return ((PricingPhase) phase).formattedPrice;
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        if (purchase == null || purchase.getPurchaseState() != 1) {
            return;
        }
        for (String productId : purchase.getProducts()) {
            VMRApplication.recordPurchase(productId);
            PurchaseItem row = a(productId);
            if (row != null) {
                row.purchased = true;
                row.current = true;
            }
        }
    }

    @Override
    public void refresh() {
        if (H != null) {
            ((ConnectionCallbacks) H).onFailure();
        }
    }

    @Override
    public void onStateChanged() {
        if (H != null) {
            ((ConnectionCallbacks) H).onDisconnect();
        }
    }

    @Override
    public void hideProgress() {
        if (H != null) {
            ((ConnectionCallbacks) H).onConnect();
        }
    }
}
