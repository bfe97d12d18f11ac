/*
 * Callbacks that the purchase handlers call on a PurchaseManager's listener, after casting the
 * listener to this type.
 */
package app.ui3;

import app.common.ProductDetails;
import app.common.Purchase;

public interface PurchaseCallbacks {
    void hideProgress();

    void onProductDetails(ProductDetails details);

    void onPurchaseAcknowledged(Purchase purchase);

    void onStateChanged();

    void refresh();
}
