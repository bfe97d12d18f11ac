/* Stand-in for Mobile Ads' InterstitialAd under the name the app's code uses. */
package i2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import W1.j_2;
import W1.u_2;

/**
 * Never fills: a load reports "No fill." (code 3) to its callback on the main thread, unless a
 * test has put an ad in {@link #testAd}, which is then delivered instead.
 */
public class a_2 {
    /** Set only by a test; the next load delivers it and clears it. */
    public static a_2 testAd;

    /** The full-screen callback set by b(). */
    public u_2 callback;

    /** InterstitialAd.load(context, adUnitId, request, loadCallback), without a request. */
    public static void a(Context context, String adUnitId, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a_2 ad = testAd;
                testAd = null;
                if (ad != null) {
                    loadCallback.d(ad);
                } else {
                    loadCallback.b(new j_2(3, "No fill."));
                }
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void b(u_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    /** show(activity): reports the ad as shown, then as dismissed. */
    public void c(Activity activity) {
        if (callback != null) {
            callback.e();
            callback.a();
        }
    }
}
