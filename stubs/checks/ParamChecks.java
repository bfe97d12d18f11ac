/* Stand-in for Kotlin's Intrinsics parameter check under the name the app's code uses. */
package checks;

public final class ParamChecks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
