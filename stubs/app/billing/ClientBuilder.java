/* Stand-in for Play Billing's BillingClient.Builder under the name the app's code uses. */
package app.billing;

import android.content.Context;

public class ClientBuilder {
    public final Context context;
    public Object listener;
    public Object pendingParams;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    /** Whether the extended client (alternative billing options) is wanted; never here. */
    public boolean isExtended() {
        return false;
    }
}
