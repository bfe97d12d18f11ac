/* Stand-in for Play Billing's ProductDetails.PricingPhase under the name the app's code uses. */
package app.billing;

public class PricingPhase {
    public int billingMode;
    public long priceAmount;
    public String formattedPrice;
}
