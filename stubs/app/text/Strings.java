/* Stand-in for Kotlin string helpers under the name the app's code uses. */
package app.text;

public final class Strings {
    // The part after the last delimiter, or missing when there is none.
    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
