/* Stand-in for Play Billing's ProductDetails under the name the app's code uses. */
package app.common;

import app.billing.ProductInfo;

public class ProductDetails extends ProductInfo {
}
