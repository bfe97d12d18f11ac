/* Stand-in for the Mobile Ads overlay launch callback under the name the code uses. */
package adsoverlay;

public interface LaunchCallback {
    void onLaunched();
}
