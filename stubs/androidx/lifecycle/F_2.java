/* Stand-in for a lifecycle library holder of a static int under the name the app's code uses. */
package androidx.lifecycle;

public class F_2 {
    public static int A;
}
