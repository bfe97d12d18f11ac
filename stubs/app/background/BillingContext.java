/* Stand-in for a Play asset-pack component under the name the code uses. */
package app.background;

public class BillingContext {
}
