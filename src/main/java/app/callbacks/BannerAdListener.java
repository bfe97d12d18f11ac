/*
 * Reacts to banner ad events for one of two targets fixed at construction. The activity
 * constructor sets mode 0; the Io constructor sets mode 1 and rejects a null handler. In mode 0 a
 * failed load shows emptyText in place of adView and an opened ad does the reverse. A click in
 * mode 0 passes a select_content bundle to the FirebaseAnalytics instance. Mode 1 handles only
 * load failures, handing Io.r4(error) to the target's o4.
 */
package app.callbacks;

import android.view.View;
import velnetec.android.vlcmobileremote.RemoteControlActivity;

import android.os.Bundle;

import app.ads.AdEventListener;
import app.ads.AdLoadFailure;

import com.google.android.gms.internal.ads.Io;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class BannerAdListener extends AdEventListener
{
    public final int mode;
    /**
     * Cast to the activity or Io according to mode; only the two constructors set mode and target,
     * so they stay paired.
     */
    public final Object target;

    public BannerAdListener(RemoteControlActivity activity)
    {
        super();
        this.mode = 0;
        this.target = activity;
    }

    public BannerAdListener(Io handler)
    {
        super();
        this.mode = 1;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    @Override
    public void onAdClosed()
    {
        switch (this.mode)
        {
        }
    }

    private void onAdImpressionRecorded()
    {
    }

    private void onAdLoaded()
    {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error)
    {
        switch (this.mode)
        {
            case 0:
                RemoteControlActivity activity = (RemoteControlActivity)this.target;
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.adView.setVisibility(View.GONE);
                return;
            default:
                String msg = Io.r4(error);
                ((Io)this.target).o4(msg);
        }
    }

    @Override
    public void onAdOpened()
    {
        switch (this.mode)
        {
            case 0:
                RemoteControlActivity activity = (RemoteControlActivity)this.target;
                activity.emptyText.setVisibility(View.GONE);
                activity.adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdSwipe()
    {
        switch (this.mode)
        {
        }
    }

    @Override
    public void onAdClicked()
    {
        switch (this.mode)
        {
            case 0:
                Bundle mBundle = new Bundle();
                mBundle.putString("item_name", "banner_ad_clicked");
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance((RemoteControlActivity)this.target);
                mFirebaseAnalytics.a(mBundle, "select_content");
                return;
        }
    }
}
