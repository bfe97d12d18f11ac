/* Stand-in for Play Billing's ProductDetails under its renamed name. */
package F1;

import app.common.ProductDetails;

public class k_2 extends ProductDetails {
}
