/* Stand-in for a library request queue (Mobile Ads internals) under the name the app's code uses. */
package K1;

public class t {
    public Object G;

    public void e(Object item) {
    }
}
