package app.runnable;

import android.util.Log;

import java.util.List;

import app.billing.BillingConnection;
import app.billing.ProductEntry;
import app.common.BillingResult;
import app.common.ProductDetails;
import app.core.PurchaseManager;
import app.ui3.PurchaseCallbacks;

/**
 * Kind 11: receives the product details PurchaseManager asked for (query over productList) and
 * hands each to the manager's callbacks. After the in-app products the callbacks refresh their
 * views, as after a purchases update.
 */
public final class DispatchCallback implements BillingConnection.ProductDetailsListener {
    public final PurchaseManager manager;
    public final int kind;
    public final Object productList;

    public DispatchCallback(PurchaseManager manager, int kind, Object productList) {
        this.manager = manager;
        this.kind = kind;
        this.productList = productList;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List productDetails) {
        if (result.responseCode != 0 || productDetails == null) {
            Log.d("NewInAppPurchaseManager", "BillingError" + result.responseCode);
            return;
        }
        PurchaseCallbacks callbacks = (PurchaseCallbacks) manager.listener;
        for (Object details : productDetails) {
            callbacks.onProductDetails((ProductDetails) details);
        }
        List products = (List) productList;
        if (!products.isEmpty() && "inapp".equals(((ProductEntry) products.get(0)).type)) {
            callbacks.refresh();
        }
    }
}
