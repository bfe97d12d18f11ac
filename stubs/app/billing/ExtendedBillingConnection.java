/* Stand-in for Play Billing's extended BillingClientImpl under the name the app's code uses. */
package app.billing;

import android.content.Context;

public class ExtendedBillingConnection extends BillingConnection {
    public ExtendedBillingConnection(Object pendingParams, Context context, UpdatesListener listener, ClientBuilder builder) {
        super(pendingParams, context, listener, builder);
    }

    public ExtendedBillingConnection(Object pendingParams, Context context, ClientBuilder builder) {
        super(pendingParams, context, builder);
    }
}
