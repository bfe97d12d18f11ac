/*
 * Refreshes the main activity's views, then may start an ad load through the shared AdConnection
 * singleton.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.VMRApplication;

import app.ui3.AdConnection;

public final class AdLoader {

    public final MainActivity activity;

    public AdLoader(final MainActivity activity) {
        this.activity = activity;
    }

    public void loadInterstitial() {
        String tag = MainActivity.TAG;
        final MainActivity a = this.activity;
        a.updateViews();
        // A load starts only for non-premium users, and only when no ad is ready or the ready ad
        // has already been shown.
        if (!VMRApplication.isPremium() && (!AdConnection.getInstance().isAdReady() || AdConnection.getInstance().shown)) {
            // The alternate setting picks unit 1. Otherwise a tracker.b() of 4 or more picks unit
            // 2, and anything below 4 picks unit 3; for example, b() = 5 gives unit 2.
            String unitId = !VMRApplication.useAlternateAdUnit(a)
                    ? VMRApplication.tracker.b() >= 4
                            ? "YOUR_AD_UNIT_ID_2"
                            : "YOUR_AD_UNIT_ID_3"
                    : "YOUR_AD_UNIT_ID_1";
            AdConnection adConnection = AdConnection.getInstance();
            // The activity and the unit id are set on the singleton before load() is called.
            adConnection.activity = a;
            adConnection.adUnitId = unitId;
            adConnection.load();
        }
    }
}
