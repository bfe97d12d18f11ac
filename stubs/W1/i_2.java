/* Stand-in for Mobile Ads BaseAdView under the name the app's code uses. */
package W1;

public class i_2 extends android.widget.FrameLayout {
    public final Loader z = new Loader();

    public i_2(android.content.Context context) { super(context); }

    // Never fills: a load request is dropped.
    public static class Loader { public void b(Object request) { } }
}
