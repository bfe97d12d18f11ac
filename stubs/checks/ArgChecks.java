/* Stand-in for Kotlin's Intrinsics parameter check under the name the app's code uses. */
package checks;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
