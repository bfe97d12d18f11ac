/* Stand-in for the GMS Preconditions checks under the name the app's code uses. */
package app.purchase;

public class ArgumentChecks {
    public static Object checkNotNull(Object value) { if (value == null) throw new NullPointerException("null reference"); return value; }

    public static String checkNotEmpty(String value) { if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null"); return value; }
}
