/* Stand-in for Play Billing's PendingPurchasesParams under the name the app's code uses. */
package app.options;

public class OptionSet {
    public final int flags;

    public OptionSet(int flags) {
        this.flags = flags;
    }
}
