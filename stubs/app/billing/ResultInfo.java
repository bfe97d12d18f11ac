/* Stand-in for Play Billing's BillingResult under the name the app's code uses (code = responseCode). */
package app.billing;

import F1.f_2;

public class ResultInfo extends f_2 {
    public final int code;

    public ResultInfo(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.code = responseCode;
    }
}
