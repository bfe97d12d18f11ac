/* Stand-in for a Kotlin string-concatenation helper under the name the app's code uses. */
package crashlytics;

public final class Mixer {
    // Appends the number to the prefix: concat(42, "val=") gives "val=42".
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
