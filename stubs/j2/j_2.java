/* Stand-in for Mobile Ads' MediationInterstitialListener under the name the app's code uses. */
package j2;

public interface j_2 {
}
