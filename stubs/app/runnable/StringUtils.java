/* Stand-in for a Kotlin string-concatenation helper under the name the app's code uses. */
package app.runnable;

public final class StringUtils {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String buildFileName(String prefix, String number, String suffix) {
        return prefix + number + suffix;
    }
}
