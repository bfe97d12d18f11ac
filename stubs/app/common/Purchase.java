/* Stand-in for Play Billing's Purchase under the name the app's code uses. */
package app.common;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.billing.PurchaseRecord;

/** Built from the purchase JSON, as the Play Store reports it. */
public class Purchase extends PurchaseRecord {
    public final JSONObject originalJson;

    public Purchase(String json) throws JSONException {
        this(new JSONObject(json));
    }

    public Purchase(JSONObject json) {
        super(json);
        this.originalJson = json;
    }

    public int getPurchaseState() {
        return state();
    }

    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    public List<String> getProductIds() {
        return getProducts();
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }
}
