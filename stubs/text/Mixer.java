/* Stand-in for the compiler's string-building helper under the name the app's code uses. */
package text;

public final class Mixer {
    private Mixer() {
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
