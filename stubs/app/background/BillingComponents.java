/* Stand-in for a Play asset-pack internal component under the name the code uses. */
package app.background;

import app.provider.ProviderWrapper;

/**
 * Only keeps the eight values it is given, unchanged; the constructor does no checks and no wiring
 * between them.
 */
public class BillingComponents {
    public final ProductsResponse response;
    public final Object subscriptions;
    public final Object purchases;
    public final Object productDetails;
    public final ProviderWrapper launchPurchase;
    public final ProviderWrapper purchaseHistory;
    public final HistoryResponse history;
    public final ProviderWrapper senderProvider;

    public BillingComponents(ProductsResponse response, Object subscriptions, Object purchases, Object productDetails,
            ProviderWrapper launchPurchase, ProviderWrapper purchaseHistory, HistoryResponse history,
            ProviderWrapper senderProvider) {
        this.response = response;
        this.subscriptions = subscriptions;
        this.purchases = purchases;
        this.productDetails = productDetails;
        this.launchPurchase = launchPurchase;
        this.purchaseHistory = purchaseHistory;
        this.history = history;
        this.senderProvider = senderProvider;
    }
}
