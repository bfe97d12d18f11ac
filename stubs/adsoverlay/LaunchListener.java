/* Stand-in for the Mobile Ads overlay launch listener under the name the code uses. */
package adsoverlay;

public interface LaunchListener {
    void onLaunchResult(int result);

    void onIntentLaunched(boolean launched);
}
