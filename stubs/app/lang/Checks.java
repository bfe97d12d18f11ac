/* Stand-in for the Kotlin Intrinsics checks under the name the code uses. */
package app.lang;

public class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
