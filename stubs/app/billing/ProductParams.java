/* Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams under the name the app's code uses. */
package app.billing;

import app.util.MultiRoleHolder;

/** Built from its builder: first the product details, second the offer token. */
public class ProductParams {
    public final ProductInfo details;
    public final String offerToken;

    public ProductParams(MultiRoleHolder builder) {
        this.details = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
