/* Stand-in for a library defaults holder (GMS internals) under the name the app's code uses. */
package w2;

public final class e_2 {
    public static final e_2 d = new e_2();
}
