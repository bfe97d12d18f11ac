/* Stand-in for a Play asset-pack component under the name the code uses. */
package app.background;

import binding.ProviderWrapper;

public class BillingSession {
    public BillingSession(BillingContext context, ProviderWrapper first, ProductsResponse products, ProviderWrapper second, SubscriptionsResponse subscriptions, PurchasesResponse purchases) {
    }
}
