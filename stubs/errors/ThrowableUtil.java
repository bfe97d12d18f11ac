/* Stand-in for Kotlin's addSuppressed helper under the name the app's code uses. */
package errors;

public final class ThrowableUtil {
    public static void addSuppressed(Throwable th, Throwable suppressed) {
        if (th != suppressed) {
            th.addSuppressed(suppressed);
        }
    }
}
