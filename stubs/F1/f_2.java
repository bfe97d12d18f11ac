/* Stand-in for Play Billing's BillingResult under its renamed name. */
package F1;

import app.common.BillingResult;

public class f_2 extends BillingResult {
    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
