/* Stand-in for Mobile Ads' banner AdView: a view that never fills unless a test says so. A load
   reports no fill to its listener on the main thread; destroy (a) drops the listener. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsupport.ActionCallback;
import app.ads.AdEventListener;
import app.ads.AdLoadFailure;

public class AdView extends FrameLayout {
    /** Set only by a test: the next load fills (onAdOpened is the renamed onAdLoaded). */
    public static boolean testFill;

    public AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** loadAd: no fill, unless a test set testFill. */
    public void b(ActionCallback request) {
        final boolean fill = testFill;
        testFill = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdOpened();
                } else {
                    listener.onAdFailedToLoad(new AdLoadFailure(3, "No fill."));
                }
            }
        });
    }

    /** destroy. */
    public void a() {
        listener = null;
    }
}
