/* Stand-in for Kotlin's Intrinsics null checks under the name the app's code uses. */
package checks;

public final class NullChecks {
    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            // Kotlin's message also names the calling method; here only the parameter appears.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(String name, Object value) {
        checkParameterNotNull(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
