/* Stand-in for a Crashlytics thread check under the name the app's code uses. */
package b4;

public final class d_2 {
    private d_2() {
    }

    public static void b() {
    }
}
