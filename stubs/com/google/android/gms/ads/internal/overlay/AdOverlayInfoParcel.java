/* Stand-in for Mobile Ads' AdOverlayInfoParcel (the fields the overlay launch reads). */
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.el;

import adsclient.AdClickListener;
import adsoverlay.LaunchCallback;
import adsoverlay.LaunchIntentData;

public class AdOverlayInfoParcel implements Parcelable {
    /** The ad's web view: g() gives its activity. */
    public static class AdHost {
        public Activity g() {
            return null;
        }
    }

    /** Version info: C says whether the client jar is used. */
    public static class VersionInfo {
        public boolean C;
    }

    public AdClickListener A;
    public Object B;
    public AdHost C;
    public LaunchCallback H;
    public int J;
    public VersionInfo L;
    public String P;
    public el T;
    public LaunchIntentData z;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
