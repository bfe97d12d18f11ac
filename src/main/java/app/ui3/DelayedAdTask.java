package app.ui3;

import com.google.android.gms.internal.ads.h_2;

import app.callbacks.AdCallback;

/**
 * Timers of the interstitial: kind 0 runs two minutes after an ad was dismissed and ends the
 * cooldown, loading the next ad if none is held; kind 1 drops an ad that failed to show and
 * loads another 30 s later.
 */
public final class DelayedAdTask implements Runnable {
    public final AdCallback callback;
    public final int kind;

    public DelayedAdTask(AdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        h_2 adTimer = (h_2) callback.target;
        if (kind == 0) {
            adTimer.z = false;
        } else {
            // The ad that failed to show is dropped so a fresh one is loaded.
            adTimer.C = null;
        }
        if (!adTimer.c()) {
            adTimer.d();
        }
    }
}
