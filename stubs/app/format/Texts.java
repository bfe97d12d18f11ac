/* Stand-in for a Kotlin string-concatenation helper under the name the app's code uses. */
package app.format;

public final class Texts {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
