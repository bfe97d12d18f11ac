/* Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails under the name the app's code uses. */
package app.billing;

public class OfferDetails extends SubscriptionOffer {
    public String basePlanId;
    public PricingPhases pricingPhases;
}
