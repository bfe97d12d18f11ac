/* Stand-in for Mobile Ads' overlay runner under the name the app's code uses. */
package overlay;

public class OverlayRunner {
    public void close() {
    }
}
