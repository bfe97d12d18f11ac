package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Map;

import app.callbacks.AdCallback;
import app.callbacks.AdLoadCallback;

/**
 * The app's interstitial-ad helper (an app class under a GMS name): one per process, got with
 * b(context). A holds the context, C the loaded ad, E the ad unit id, z the cooldown flag (set
 * while an ad was just shown or a rewarded unlock runs), and B and D the handlers of the re-arm
 * and retry timers.
 */
public final class h_2 {
    /** The shared instance; cleared when the remote screen is destroyed. */
    public static h_2 F;

    public Object A;
    public Object B;
    public Object C;
    public Handler D;
    public String E;
    public boolean z;

    public h_2(Context context) {
        this.A = context;
    }

    public static h_2 b(Context context) {
        if (F == null) {
            F = new h_2(context);
        }
        return F;
    }

    /** True when an ad is loaded and no cooldown runs. */
    public boolean c() {
        return C != null && !z;
    }

    /** Loads an ad into C unless one is already held. */
    public void d() {
        if (C != null || E == null) {
            return;
        }
        i2.a_2.a((Context) A, E, new AdLoadCallback(1, this));
    }

    /** Shows the loaded ad; AdCallback kind 2 handles shown, dismissed and failed. */
    public void e() {
        if (C == null || !(A instanceof Activity)) {
            Log.d("AdMob", "The interstitial wasn't ready yet.");
            return;
        }
        i2.a_2 ad = (i2.a_2) C;
        ad.b(new AdCallback(2, this));
        ad.c((Activity) A);
    }

    /** Overlay events of the GMA overlay role; this helper has no listener for them. */
    public void j(String event, Map params) {
        Log.d("AdMob", event);
    }
}
