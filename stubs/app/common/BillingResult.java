/* Stand-in for Play Billing's BillingResult under the name the app's code uses. */
package app.common;

/** A response code (0 OK) and its debug message. */
public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
