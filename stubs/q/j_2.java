/* Stand-in for an AppCompat delegate under the name the app's code uses. */
package q;

public class j_2 {
    public static void b(j_2 delegate) {
    }
}
