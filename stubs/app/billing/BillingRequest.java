/* Stand-in for a Play Billing internal request under the name the code uses. */
package app.billing;

public class BillingRequest {
}
