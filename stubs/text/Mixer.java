/* Stand-in for the compiler's string-building helper under the name the app's code uses. */
package text;

public final class Mixer {
    private Mixer() {
    }

    /** builder + value + suffix. */
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** firstLabel + first + secondLabel + second. */
    public static String join(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
