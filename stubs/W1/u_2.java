/* Stand-in for Mobile Ads' FullScreenContentCallback under the name the app's code uses. */
package W1;

/** a: ad dismissed, c: ad failed to show, e: ad shown. */
public abstract class u_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
