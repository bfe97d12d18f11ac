package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * The app's preferences helper. Kind 1 (KIND_SETTINGS) works on the default shared preferences
 * (the settings screen's values and the app's own flags); kind 2 (KIND_ADS) on the ad store, where
 * the rewarded-ad use is kept. Both read the launch count, the haptic feedback and the rewarded
 * temporary unlock the same way.
 */
public final class xp {
    public static final int KIND_SETTINGS = 1;
    public static final int KIND_ADS = 2;
    /** Name of the ad store (kind 2). */
    public static final String AD_PREFERENCES = "vmr_ad_preferences";
    /** Launch counter, raised once per process start by VMRApplication. */
    public static final String LAUNCH_COUNT_KEY = "velnetec.android.vlcmobileremote.appUsedCount";
    public static final String NOTIFICATION_KEY = "enable_notifications_key";
    public static final String KEEP_SCREEN_ON_KEY = "screen_lock_key";
    public static final String VIBRATE_KEY = "vibrate_on_button_press_key";
    /** How long one rewarded ad unlocks the locked controls. */
    public static final long REWARD_UNLOCK_MS = 60L * 60L * 1000L;

    public final int kind;
    /** The store of this helper (SharedPreferences). */
    public final SharedPreferences c;
    /** Same store as c, under the name other callers use. */
    public SharedPreferences preferences;
    /** The context the store belongs to. */
    public final Context d;
    /** The system vibrator (android.os.Vibrator), read by the haptic callers. */
    public Object vibrator;
    /** Same vibrator as {@link #vibrator}. */
    public Object services;

    public xp(Context context, int kind) {
        this.kind = kind;
        this.d = context;
        this.c = kind == KIND_ADS
                ? context.getSharedPreferences(AD_PREFERENCES, Context.MODE_PRIVATE)
                : PreferenceManager.getDefaultSharedPreferences(context);
        refreshState();
    }

    /** Re-reads the store and the vibrator. */
    public void refreshState() {
        this.preferences = this.c;
        this.vibrator = this.d.getSystemService(Context.VIBRATOR_SERVICE);
        this.services = this.vibrator;
    }

    private SharedPreferences defaults() {
        return this.kind == KIND_ADS ? PreferenceManager.getDefaultSharedPreferences(this.d) : this.c;
    }

    private SharedPreferences adStore() {
        return this.kind == KIND_ADS ? this.c : this.d.getSharedPreferences(AD_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The rewarded temporary unlock: true only while a rewarded ad was watched to its reward
     * (TaskRunnable records the time and the used flag) within the last REWARD_UNLOCK_MS.
     */
    public boolean a() {
        if (!adStore().getBoolean("rewarded_ad_used", false)) {
            return false;
        }
        long seen = defaults().getLong("PlayItemAdSeenTime", 0L);
        long age = System.currentTimeMillis() - seen;
        return seen > 0L && age >= 0L && age < REWARD_UNLOCK_MS;
    }

    /** How many times the app has been started. */
    public int b() {
        return defaults().getInt(LAUNCH_COUNT_KEY, 0);
    }

    public int getLaunchCount() {
        return b();
    }

    /** Counts one more start of the app. */
    public void incrementLaunchCount() {
        SharedPreferences prefs = defaults();
        prefs.edit().putInt(LAUNCH_COUNT_KEY, prefs.getInt(LAUNCH_COUNT_KEY, 0) + 1).apply();
    }

    /** Whether the status notification is enabled in the settings. */
    public boolean c() {
        return defaults().getBoolean(NOTIFICATION_KEY, true);
    }

    public boolean isEnabled() {
        return c();
    }

    /** Whether the remote screens keep the screen on. */
    public boolean d() {
        return defaults().getBoolean(KEEP_SCREEN_ON_KEY, false);
    }

    public boolean isKeepScreenOn() {
        return d();
    }

    /** Vibrates whatever the haptic setting says. */
    public void f() {
        Vibrator v = (Vibrator) this.vibrator;
        if (v != null && v.hasVibrator()) {
            v.vibrate(40L);
        }
    }

    /** Haptic feedback for a button press, when the setting allows it. */
    public void g() {
        if (defaults().getBoolean(VIBRATE_KEY, true)) {
            Vibrator v = (Vibrator) this.vibrator;
            if (v != null && v.hasVibrator()) {
                v.vibrate(20L);
            }
        }
    }

    /** Whether the premium settings (call handling) are unlocked: a purchase only. */
    public boolean isUnlocked() {
        return VMRApplication.isCallHandlingEnabled();
    }

    /** Records an acknowledged purchase (called by the billing code only) and logs it. */
    public void logPurchase(String productId) {
        Log.d("Purchase", "purchased " + productId);
        VMRApplication.recordPurchase(productId);
    }
}
