/* Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under the name the app's code uses. */
package app.core;

public class ParamsHolder {
    public String oldToken;
    public int replacementMode;
    public String externalTransactionId;

    public ParamsHolder(int kind, byte unused) {
    }
}
