/*
 * Handles acknowledgement and purchase-query results for one product type, skuType. A failed
 * acknowledgement removes skuType from the manager's pendingTokens. A successful query passes each
 * purchase in state 1 to the listener and acknowledges it. For "subs", it also updates
 * VMRApplication.fullFeatures if the relevant subscription id is listed in pendingSubs.
 */
package app.ui3;

import app.core.PurchaseManager;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.util.Log;

import app.common.BillingResult;
import app.common.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PurchaseResponseHandler implements app.billing.BillingConnection.AcknowledgeListener, app.billing.BillingConnection.PurchasesListener {
    public final PurchaseManager billingManager;
    public final String skuType;

    public PurchaseResponseHandler(PurchaseManager manager, String skuType) {
        this.billingManager = manager;
        this.skuType = skuType;
    }

    public void onAcknowledgeResponse(BillingResult response) {
        PurchaseManager billingManager = this.billingManager;
        billingManager.getClass();
        if (response.responseCode != 0) {
            ((ConcurrentHashMap.KeySetView) billingManager.pendingTokens).remove(skuType);
            Log.w("NewInAppPurchaseManager", "Purchase acknowledgement failed. Response code: " + response.responseCode);
        }
    }

    public void onPurchasesResult(BillingResult response, List purchases) {
        PurchaseManager manager = billingManager;
        manager.getClass();
        // This stays null unless the query returned code 0 and a non-null list. A null value skips
        // all the processing below.
        Boolean isAcknowledged = null;
        if (response.responseCode == 0) {
            if ((purchases != null ? 1 : 0) != 0) {
                isAcknowledged = Boolean.FALSE;
            }
        }
        if (isAcknowledged != null) {
            String str = null;
            if ("subs".equals(skuType)) {
                // Which subscription id is checked depends on the current flag: "full_features_1y"
                // when full features are already on, otherwise "subscription_fullfeatures". For
                // "inapp", str stays null.
                if (VMRApplication.isFullFeatures((Context) manager.context)) {
                    str = "full_features_1y";
                } else {
                    str = "subscription_fullfeatures";
                }
            }

            // Keep the product id only if the manager lists it
            boolean isSubsPending = false;
            if ("subs".equals(skuType)) {
                ArrayList<String> subs = (ArrayList<String>) manager.pendingSubs;
                for (String sub : subs) {
                    if (str.equals(sub)) {
                        isSubsPending = true;
                        break;
                    }
                }
            }
            // For "inapp" the lookup never runs, so str is cleared and fullFeatures is left
            // untouched.
            if (!isSubsPending) {
                str = null;
            }

            boolean fullFeaturesAcknowledged = false;
            // Every purchase in state 1 is acknowledged, whatever its product. Only the match
            // against str affects the flag.
            for (Purchase p : (List<Purchase>) purchases) {
                if (p != null && p.getPurchaseState() == 1) {
                    PurchaseCallbacks listener = ((PurchaseCallbacks) manager.listener);
                    listener.onPurchaseAcknowledged(p);

                    // This passes false, while the update callback in BillingStateHandler passes
                    // true.
                    manager.acknowledgePurchase(p, false);
                    if (str != null) {
                        p.getProducts();
                        if (p.getProducts().contains(str)) {
                            fullFeaturesAcknowledged = true;
                        }
                    }
                }
            }
            if (response.responseCode == 0) {
                isAcknowledged = fullFeaturesAcknowledged;
            }
            if (str != null && isAcknowledged != null) {
                // Example: a "subs" query with "subscription_fullfeatures" in pendingSubs and one
                // purchased item containing it sets fullFeatures to true. If no purchase in state
                // 1 contains it, fullFeatures is set to false.
                VMRApplication.fullFeatures = isAcknowledged;
            }
        }
    }
}
