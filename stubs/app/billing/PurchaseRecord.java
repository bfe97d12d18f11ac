/* Stand-in for Play Billing's Purchase (its JSON and state) under the name the app's code uses. */
package app.billing;

import org.json.JSONObject;

public class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(JSONObject json) {
        this.json = json;
    }

    /** 1 purchased, 2 pending (purchaseState 4 in the JSON). */
    public int state() {
        return json.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }
}
