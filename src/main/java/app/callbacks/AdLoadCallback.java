/*
 * Stores or discards the result of an ad load, depending on the kind. Kind 0 keeps the loaded ad
 * in MainActivity.interstitialAd and sets it to null on failure. Any other kind stores the ad in
 * field C of an h_2 timer and, on failure, clears C and schedules TaskRunnable 16.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.MainActivity;

import android.os.Handler;
import android.util.Log;

import app.tasks3.TaskRunnable;

import com.google.android.gms.internal.ads.h_2;

import i2.a_2;
import i2.b_2;

import W1.j_2;

public final class AdLoadCallback extends b_2 {

    public final int kind;
    public final Object target;

    public AdLoadCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void b(j_2 loadError) {
        switch (kind) {
            case 0:
                ((MainActivity) target).interstitialAd = null;
                break;
            default:
                // Field B of the error must hold a String; it is logged under the AdMob tag.
                String error = (String) loadError.B;
                Log.i("AdMob", error);
                h_2 adTimer = (h_2) target;
                adTimer.C = null;
                // This is the same D handler that AdCallback.c uses, so a failure replaces any
                // task already pending there; TaskRunnable 16 runs 15000 ms (15 seconds) later.
                Handler handler = (Handler) adTimer.D;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    adTimer.D = null;
                }
                Handler handler2 = new Handler();
                adTimer.D = handler2;
                handler2.postDelayed(new TaskRunnable(16, this), 15000L);
                break;
        }
    }

    @Override
    public void d(Object obj) {
        switch (kind) {
            case 0:
                a_2 loadedAd = (a_2) obj;
                MainActivity a = (MainActivity) target;
                a.interstitialAd = loadedAd;
                break;
            default:
                // obj must be an a_2; it becomes the timer's C, which AdCallback.e clears once the
                // ad is shown.
                a_2 ad = (a_2) obj;
                Log.i("AdMob", "loaded");
                ((h_2) target).C = ad;
                break;
        }
    }
}
