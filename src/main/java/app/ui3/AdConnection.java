package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import W1.j_2;
import app.callbacks.AdCallback;

/**
 * The rewarded ad behind the "Show Ad" offer of the purchase dialog: one per process. The activity
 * to show on and the ad unit are set by the screen before load(). Watching the ad to its reward
 * sets rewarded; AdCallback then hands the temporary unlock out through TaskRunnable 17.
 */
public final class AdConnection {
    private static AdConnection instance;

    /** The activity the ad is loaded for and shown on. */
    public Object activity;
    /** The context of the last load, read when the reward is handed out. */
    public Context context;
    public String adUnitId;
    /** The loaded ad, or null. */
    public RewardedAd ad;
    public boolean loading;
    /** Set when the loaded ad was shown; a shown ad counts as used. */
    public boolean shown;
    /** Set when the last load failed, so the next screen loads again. */
    public boolean needsReload;
    /** Set when the user earned the reward of the ad being shown. */
    public boolean rewarded;
    public boolean rewardSelected;
    /** Loads tried since the last load() call. */
    public int attempts;

    public static synchronized AdConnection getInstance() {
        if (instance == null) {
            instance = new AdConnection();
        }
        return instance;
    }

    public boolean isAdReady() {
        return ad != null && !shown;
    }

    public boolean isAdLoaded() {
        return isAdReady();
    }

    public boolean isLoaded() {
        return ad != null;
    }

    /** Starts a fresh series of loads. */
    public void load() {
        attempts = 0;
        loadAd();
    }

    /** One load; a failure is retried later through TaskRunnable 18 while attempts stay under 5. */
    public void loadAd() {
        if (loading || activity == null || adUnitId == null) {
            return;
        }
        loading = true;
        attempts++;
        context = (Context) activity;
        RewardedAd.load(context, adUnitId, new RewardedAd.LoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                loading = false;
                ad = loaded;
                shown = false;
                needsReload = false;
                Log.d("RewardedAd", "loaded");
            }

            @Override
            public void onAdFailedToLoad(j_2 error) {
                loading = false;
                ad = null;
                needsReload = true;
                Log.d("RewardedAd", String.valueOf(error.B));
                ConnectionHolder retry = new ConnectionHolder();
                retry.payload = AdConnection.this;
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks3.TaskRunnable(18, retry), 30000L);
            }
        });
    }

    /** Shows the loaded ad on the given activity. */
    public void show(Activity host) {
        if (!isAdReady()) {
            return;
        }
        activity = host;
        context = host;
        rewarded = false;
        rewardSelected = false;
        ad.setFullScreenContentCallback(new AdCallback(3, this));
        ad.show(host, new RewardedAd.RewardListener() {
            @Override
            public void onUserEarnedReward() {
                rewarded = true;
                rewardSelected = true;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "rewarded");
                FirebaseAnalytics.getInstance(host).a(bundle, "select_content");
            }
        });
    }
}
