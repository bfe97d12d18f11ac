/* Stand-in for Play Billing's ProductDetails under the name the app's code uses. */
package app.billing;

import java.util.ArrayList;
import java.util.List;

/** offers and offerDetails are the same subscription offer list under the two names in use. */
public class ProductInfo {
    /** Stand-in for ProductDetails.OneTimePurchaseOfferDetails. */
    public static class OneTimeOffer {
        public String formattedPrice;
        public long priceAmount;
        public String offerToken;
    }

    public String productId;
    public String productType;
    public String title;
    public String description;
    public OneTimeOffer oneTimeOfferDetails;
    public List offers = new ArrayList();
    public List offerDetails = offers;

    public OneTimeOffer oneTimeOffer() {
        return oneTimeOfferDetails;
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOfferDetails;
    }

    /** The serialized extras of the product (the package it was listed for); none here. */
    public String extras() {
        return "";
    }
}
