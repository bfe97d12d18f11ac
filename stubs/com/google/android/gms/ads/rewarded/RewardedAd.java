/* Stand-in for Mobile Ads' RewardedAd (load, full-screen callback, show with a reward listener). */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import W1.j_2;
import W1.u_2;

/**
 * Never fills: a load reports "No fill." (code 3) on the main thread, unless a test has put an
 * ad in {@link #testAd}, which the next load delivers.
 */
public class RewardedAd {
    /** Set only by a test. */
    public static RewardedAd testAd;

    public interface LoadCallback {
        void onAdLoaded(RewardedAd ad);

        void onAdFailedToLoad(j_2 error);
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }

    public u_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RewardedAd ad = testAd;
                testAd = null;
                if (ad != null) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new j_2(3, "No fill."));
                }
            }
        });
    }

    public void setFullScreenContentCallback(u_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad: shown, the reward, then dismissed. */
    public void show(Activity activity, RewardListener rewardListener) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.e();
        }
        rewardListener.onUserEarnedReward();
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.a();
        }
    }
}
