/* Stand-in for Mobile Ads' InterstitialAdLoadCallback under the name the app's code uses. */
package i2;

import W1.j_2;

/** b: the load failed, d: the ad loaded. */
public abstract class b_2 {
    public void b(j_2 loadError) {
    }

    public void d(Object ad) {
    }
}
