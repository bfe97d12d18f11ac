/* Stand-in for Play Billing's ProductDetails.PricingPhases under the name the app's code uses. */
package app.billing;

import java.util.ArrayList;

public class PricingPhases {
    public ArrayList phases = new ArrayList();
}
