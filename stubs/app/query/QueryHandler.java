/* Stand-in for a Play Billing internal query runner under the name the code uses. */
package app.query;

import app.billing.BillingRequest;
import app.runnable.PendingCall;
import app.ui3.PurchaseResponseHandler;

public class QueryHandler {
    public static void runQuery(QueryHandler handler, QueryParams params, PendingCall call) {
    }

    public static void runRequest(QueryHandler handler, BillingRequest request, PurchaseResponseHandler responseHandler) {
    }
}
