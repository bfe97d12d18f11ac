/* Stand-in for Kotlin's Intrinsics under its renamed name. */
package r5;

/**
 * Each check throws NullPointerException on null; unlike Kotlin, the parameter message holds only
 * the given name, without the caller's class and method.
 */
public final class h_2 {
    /** checkNotNull. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** checkNotNullExpressionValue. */
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** checkNotNullParameter. */
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
