/* Stand-in for Lifecycle.Event under the name the app's code uses. */
package androidx.lifecycle;

public class l_2 {
    public static final l_2 ON_PAUSE = new l_2();
    public static final l_2 ON_STOP = new l_2();
}
