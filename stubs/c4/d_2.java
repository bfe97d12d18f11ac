/* Stand-in for Crashlytics custom keys under the name the app's code uses. */
package c4;

public class d_2 {
    public final java.util.Map a = new java.util.HashMap();
}
