/* Stand-in for a Kotlin string-concatenation helper under the name the app's code uses. */
package A0;

public final class u_2 {
    private u_2() {
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}
