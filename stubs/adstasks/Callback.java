/* Stand-in for a Mobile Ads listener-callback interface under the name the app's code uses. */
package adstasks;

public interface Callback {
    void c(Object listener);
}
