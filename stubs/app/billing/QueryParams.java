/* Stand-in for Play Billing's QueryProductDetailsParams under the name the app's code uses. */
package app.billing;

public class QueryParams {
    /** The product list (a copied list of ProductEntry). */
    public Object products;
}
