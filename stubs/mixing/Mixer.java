/* Stand-in for a library arithmetic helper under the name the app's code uses. */
package mixing;

public final class Mixer {
    public static int mix(int a, int b, int c, int d) {
        return a + b - c + d;
    }
}
