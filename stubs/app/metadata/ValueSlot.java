/* Stand-in for the Crashlytics user-id slot under the name the code uses. */
package app.metadata;

public class ValueSlot {
    public String value;

    /** Stores the value; false when it was already the stored one. */
    public boolean update(String newValue) {
        if (newValue == null ? value == null : newValue.equals(value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
