/* Stand-in for the Mobile Ads OnUserEarnedRewardListener under the name the app's code uses. */
package app.ui3;

public interface UiCallback {
    void b();
}
