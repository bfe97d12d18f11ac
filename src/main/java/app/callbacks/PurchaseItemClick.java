/*
 * Handles a tap on a product row by starting a purchase with that row's product details. Kind 0
 * serves the buy-premium screen, and any other kind serves the purchases screen.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.model.ProductItem;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

import app.core.PurchaseManager;
import app.purchase.BillingManager;
import app.ui3.ThemedActivity;

import F1.k_2;

import java.util.ArrayList;

public final class PurchaseItemClick {

    public final int kind;
    public final ThemedActivity owner;

    public PurchaseItemClick(ThemedActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * position indexes the product list directly; an index outside the list makes ArrayList.get
     * throw IndexOutOfBoundsException.
     */
    public void onItemClick(int position) {
        switch (kind) {
            case 0: {
                BuyPremiumActivity activity = (BuyPremiumActivity) owner;
                // Rows whose details are null are skipped, so tapping them does nothing.
                if (((ProductItem) ((ArrayList) activity.billingClient.D).get(position)).details != null) {
                    // On this screen both the product list (D, an ArrayList of ProductItem) and
                    // the PurchaseManager (G) live on activity.billingClient.
                    PurchaseManager purchaseManager = (PurchaseManager) activity.billingClient.G;
                    k_2 productDetails =
                            ((ProductItem) ((ArrayList) activity.billingClient.D).get(position)).details;
                    purchaseManager.purchase(activity, productDetails);
                }
                break;
            }
            default: {
                PurchasesActivity activity = (PurchasesActivity) owner;
                if (((ProductItem) ((ArrayList) activity.billingManager.products).get(position))
                        .details != null) {
                    // On the purchases screen the list and the purchase manager come from
                    // billingManager's products and billingClient fields.
                    BillingManager billingManager = activity.billingManager;
                    k_2 productDetails =
                            ((ProductItem) ((ArrayList) billingManager.products).get(position)).details;
                    ((PurchaseManager) billingManager.billingClient).purchase(activity, productDetails);
                }
                break;
            }
        }
    }
}
