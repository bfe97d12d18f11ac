/* Stand-in for Mobile Ads' banner AdView: a view that never fills. A load reports no fill to its
   listener; destroy (a) drops the listener. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsupport.ActionCallback;
import app.ads.AdEventListener;

public class AdView extends FrameLayout {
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

    /** loadAd: the stand-in never has an ad to show. */
    public void b(ActionCallback request) {
    }

    /** destroy. */
    public void a() {
        listener = null;
    }
}
