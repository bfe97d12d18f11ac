/* Stand-in for a Kotlin string-builder helper under the name the app's code uses. */
package text;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
