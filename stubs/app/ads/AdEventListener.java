/* Stand-in for Mobile Ads' AdListener under the name the app's code uses (onAdOpened is the renamed onAdLoaded). */
package app.ads;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadFailure error) {
    }

    public void onAdOpened() {
    }

    public void onAdSwipe() {
    }
}
