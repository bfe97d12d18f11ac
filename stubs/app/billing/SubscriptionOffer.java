/* Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (its token) under the name the app's code uses. */
package app.billing;

public class SubscriptionOffer {
    public String offerToken;
}
