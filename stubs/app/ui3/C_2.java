/* Stand-in for DynamicAnimation's frame callback provider under the name the app's code uses. */
package app.ui3;

public class C_2 {
    // a: the Choreographer frames are posted to.
    public final Object a = android.view.Choreographer.getInstance();
}
