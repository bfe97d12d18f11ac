/* Stand-in for a Mobile Ads debug-dialog callback under the name the code uses. */
package ads;

public interface Callback {
}
