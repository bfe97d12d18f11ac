/* Stand-in for a Kotlin/Crashlytics string helper under the name the code uses. */
package reports;

public final class Strings {
    public static String concat(String prefix, Object rest) {
        return prefix + rest;
    }
}
