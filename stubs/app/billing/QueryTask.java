/* Stand-in for Play Billing's queryPurchasesAsync worker under the name the app's code uses. */
package app.billing;

import java.util.List;
import java.util.concurrent.Callable;

/** Reads the owned purchases of one type and hands them to the listener on the main thread. */
public class QueryTask implements Callable {
    public final BillingConnection connection;
    public final BillingConnection.PurchasesListener listener;
    public final String productType;

    public QueryTask(BillingConnection connection, BillingConnection.PurchasesListener listener, String productType) {
        this.connection = connection;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        final List purchases = connection.queryPurchases(productType);
        connection.getHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesResult(new ResultInfo(0, ""), purchases);
            }
        });
        return null;
    }
}
