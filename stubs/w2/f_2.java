/* Stand-in for a library options holder (GMS internals) under the name the app's code uses. */
package w2;

public final class f_2 {
    public static final f_2 b = new f_2();
}
