/*
 * Passes full-screen ad events to one of four kinds of target; the kind is fixed when the callback
 * is built. Kind 0 logs analytics for the main activity's exit ad. Kind 1 forwards close and open
 * events to a listener. Kind 2 manages an h_2 timer whose Handler fields schedule later tasks. Any
 * other kind updates the shared AdConnection. a() logs a click for kind 0 and a close or dismissal
 * for kinds 1 and 2, e() handles the ad opening or being shown, and c() acts only for kind 2. The
 * target's runtime type must match the kind, or the casts throw ClassCastException.
 */
package app.callbacks;

import A2.C_2;

import W1.u_2;

import velnetec.android.vlcmobileremote.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import app.tasks3.TaskRunnable;
import app.ui3.AdConnection;
import app.ui3.DelayedAdTask;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oc;
import com.google.firebase.analytics.FirebaseAnalytics;

import h2.i_2;

import j2.j_2;

public final class AdCallback extends u_2 {

    public final int kind;
    public final Object target;

    public AdCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * The adapter argument is not stored; this constructor always selects kind 1, with the
     * listener as the target.
     */
    public AdCallback(AbstractAdViewAdapter adapter, j_2 listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    private void finishAd() {
    }

    @Override
    public void a() {
        switch (kind) {
            case 0:
                Bundle bundle0 = new Bundle();
                bundle0.putString("item_name", "exit_fs_ad_clicked");
                // Kind 0 needs a MainActivity target, which also serves as the Context for the
                // analytics instance.
                FirebaseAnalytics.getInstance((MainActivity) target)
                        .a(bundle0, "select_content");
                break;
            case 1: {
                // Kind 1 needs an ev target whose A field is an oc; a RemoteException from that
                // call is logged and not passed on.
                ev listener = (ev) target;
                C_2.d("#008 Must be called on the main UI thread.");
                i_2.c("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((oc) listener.A).c();
                } catch (RemoteException e) {
                    i_2.k("#007 Could not call remote method.", e);
                }
                break;
            }
            case 2: {
                h_2 adTimer = (h_2) target;
                adTimer.d();
                // A handler left in field B by an earlier dismissal is cleared and dropped first,
                // so at most one of these delayed tasks is pending at a time.
                Handler handler = (Handler) adTimer.B;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    adTimer.B = null;
                }
                Handler handler2 = new Handler();
                adTimer.B = handler2;
                // DelayedAdTask kind 0 runs 120000 ms, that is two minutes, after the dismissal.
                handler2.postDelayed(new DelayedAdTask(this, 0), 120000L);
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "remotescreen_fs_ad_dismissed");
                // The timer's field A must hold a Context for the analytics call.
                FirebaseAnalytics.getInstance((Context) adTimer.A)
                        .a(bundle, "select_content");
                break;
            }
            default:
                ((Activity) ((AdConnection) target).activity).runOnUiThread(new TaskRunnable(17, this));
                break;
        }
    }

    @Override
    public void c() {
        // Only kind 2 does anything here; kind 0 and every other kind return at once.
        switch (kind) {
            case 0:
                break;
            case 2:
                h_2 adTimer = (h_2) target;
                // This uses field D, not the B handler used in a(), so the 30000 ms (30 second)
                // task and the two-minute task can both be pending.
                Handler handler = (Handler) adTimer.D;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    adTimer.D = null;
                }
                Handler handler2 = new Handler();
                adTimer.D = handler2;
                handler2.postDelayed(new DelayedAdTask(this, 1), 30000L);
                break;
            default:
                break;
        }
    }

    @Override
    public void e() {
        switch (kind) {
            // Kind 0 marks the main activity's exit ad as shown.
            case 0:
                ((MainActivity) target).exitAdShown = true;
                break;
            case 1: {
                ev listener = (ev) target;
                C_2.d("#008 Must be called on the main UI thread.");
                i_2.c("Adapter called onAdOpened.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((oc) listener.A).j();
                } catch (RemoteException e) {
                    i_2.k("#007 Could not call remote method.", e);
                }
                break;
            }
            case 2: {
                h_2 adTimer = (h_2) target;
                // Showing the ad clears field C, which AdLoadCallback fills with the loaded ad,
                // and sets flag z.
                adTimer.C = null;
                adTimer.z = true;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "remotescreen_fs_ad_shown");
                FirebaseAnalytics.getInstance((Context) adTimer.A)
                        .a(bundle, "select_content");
                break;
            }
            default: {
                AdConnection connection = (AdConnection) target;
                // AdLoader treats an ad marked shown like a missing one and starts a new load.
                connection.shown = true;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "rewarded_ad_shown");
                FirebaseAnalytics.getInstance((Activity) connection.activity)
                        .a(bundle, "select_content");
                break;
            }
        }
    }
}
