/* Stand-in for the Play Billing BillingResult under the name the code uses. */
package app.core;

public class BillingResult {
    // Response code and debug message.
    public int a;
    public String c;
}
