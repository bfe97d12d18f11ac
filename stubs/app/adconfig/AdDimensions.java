/* Stand-in for the Mobile Ads ad size under the name the code uses. */
package app.adconfig;

public class AdDimensions {
    public AdDimensions(int width, int height, int flags) {
    }
}
