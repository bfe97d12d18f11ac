/* Stand-in for Play Billing's AcknowledgePurchaseParams (kind 2: value = purchase token) under the name the app's code uses. */
package app.inject;

public class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
