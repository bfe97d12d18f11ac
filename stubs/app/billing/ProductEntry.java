/* Stand-in for Play Billing's QueryProductDetailsParams.Product under the name the app's code uses. */
package app.billing;

public class ProductEntry {
    public final String productId;
    public final String type;

    public ProductEntry(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }
}
