/*
 * Responds to billing-client callbacks for one PurchaseManager. When setup returns code 0, it
 * requests product details for both cached product lists. It then starts purchase queries for the
 * "inapp" and "subs" types. On purchase updates, it passes each purchase in state 1 to the
 * manager's listener and acknowledges it. After that it asks the listener to refresh.
 */
package app.ui3;

import app.core.PurchaseManager;

import android.util.Log;

import app.common.BillingResult;
import app.common.Purchase;
import app.collect.ProductList;

import java.util.ArrayList;
import java.util.List;

public final class BillingStateHandler {
    public final PurchaseManager billingManager;

    public BillingStateHandler(PurchaseManager manager) {
        this.billingManager = manager;
    }

    public void onBillingServiceDisconnected() {
        Log.d("NewInAppPurchaseManager", "BillingServiceDisconnected");
    }

    public void onBillingSetupFinished(BillingResult result) {
        if (result.responseCode == 0) {
            Log.d("NewInAppPurchaseManager", "Billing Client ready");

            PurchaseManager billingManager = this.billingManager;
            // Both caches must be ArrayLists for these raw casts to succeed. Details for the two
            // lists are requested separately, one call per list.
            billingManager.queryProductDetails(ProductList.fromList((ArrayList) billingManager.inAppCache));
            billingManager.queryProductDetails(ProductList.fromList((ArrayList) billingManager.subsCache));

            // The purchase queries are answered later and asynchronously, so their results come in
            // after this method has returned.
            billingManager.queryPurchasesAsync("inapp");
            billingManager.queryPurchasesAsync("subs");
            return;
        }
        Log.d("NewInAppPurchaseManager", "BillingError" + result.responseCode);
    }

    /**
     * The manager's listener must implement PurchaseCallbacks. Both casts below depend on it.
     */
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase p : (List<Purchase>) purchases) {
                if (p != null && p.getPurchaseState() == 1) {
                    PurchaseCallbacks listener = ((PurchaseCallbacks) billingManager.listener);
                    listener.onPurchaseAcknowledged(p);
                    // This callback passes true, while PurchaseResponseHandler passes false for
                    // purchases found by a query.
                    billingManager.acknowledgePurchase(p, true);
                }
            }
        }

        Log.d("modify", "Visible 2");
        // This runs even when the code is nonzero or purchases is null, so the listener refreshes
        // after failed updates too.
        PurchaseCallbacks listener2 = ((PurchaseCallbacks) billingManager.listener);
        listener2.refresh();
    }
}
