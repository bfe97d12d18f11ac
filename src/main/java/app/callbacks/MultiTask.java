/*
 * A Runnable with three jobs, picked by kind. Kind 0 shows or hides the remote screen's bottom bar
 * and ad area. Kind 1 either calls r() on a p0_2 built for the view or shows the soft input
 * through InputMethodManager. Any other kind reads a stored installation entry, refreshes it
 * according to its status, writes it back and reports the outcome. The hide flag gives the
 * direction for kinds 0 and 1 and the forced refresh for the last kind. The two-argument
 * constructor always sets hide to false; only the activity constructor can set it to true, and
 * that constructor always selects kind 0.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.play_billing.F0_2;

import app.compat.F_2;
import app.compat.I_2;
import app.compat.p0_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class MultiTask implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * For kind 0, true hides the bar. For kind 1, true tries the p0_2 path. For other kinds, true
     * forces a refresh even when d.a(entry) reports that none is needed.
     */
    public final boolean hide;

    public MultiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.hide = false;
    }

    public MultiTask(RemoteControlActivity activity, boolean hide) {
        this.kind = 0;
        this.target = activity;
        this.hide = hide;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                RemoteControlActivity a = (RemoteControlActivity) target;
                if (hide) {
                    a.bottomNav.setVisibility(View.GONE);
                } else {
                    a.bottomNav.setVisibility(View.VISIBLE);
                    // When ads are enabled, the ad area is shown and ads are loaded; the return
                    // skips the lines below, which would hide the area again.
                    if (!VMRApplication.adsDisabled()) {
                        a.contentLayout.setVisibility(View.VISIBLE);
                        a.adView.setVisibility(View.VISIBLE);
                        a.ensureAdsLoaded();
                        return;
                    }
                }
                // This line is reached when hiding or when ads are disabled; in both cases the
                // content layout and the ad view are removed.
                a.contentLayout.setVisibility(View.GONE);
                a.adView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                boolean hide = this.hide;
                View view = (View) target;
                p0_2 result = null;
                if (hide) {
                    WeakHashMap weakHashMap = I_2.a;
                    // Below API 30 the context chain is unwrapped through ContextWrapper until an
                    // Activity is found, and that Activity's window builds p0_2. From API 30,
                    // F_2.b(view) supplies the result.
                    if (Build.VERSION.SDK_INT < 30) {
                        Context context = view.getContext();
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    result = new p0_2(window, view);
                                }
                                // The loop stops at the first Activity even when its window is
                                // null; result then stays null.
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        result = F_2.b(view);
                    }
                    if (result != null) {
                        result.a.r();
                        return;
                    }
                }
                // Falls back to the input method manager when no insets controller is available.
                Context context2 = view.getContext();
                ((InputMethodManager) context2.getSystemService(InputMethodManager.class))
                        .showSoftInput(view, 1);
                break;
            }
            default: {
                u4.d_2 installations = (u4.d_2) target;
                boolean forceRefresh = this.hide;
                // The static lock m guards both the read and the later write of the stored entry.
                // Inside it, a process lock from u4.b_2.a may also be taken, and the finally block
                // releases it even if the read throws.
                Object lock = u4.d_2.m;
                v4.b_2 entry = null;
                v4.b_2 updated;
                synchronized (lock) {
                    N3.g_2 appInstance = installations.a;
                    appInstance.a();
                    u4.b_2 processLock = u4.b_2.a(appInstance.a);
                    try {
                        entry = installations.c.c();
                    } finally {
                        if (processLock != null) {
                            processLock.b();
                        }
                    }
                }
                try {
                    if (false) {
                        throw (u4.f_2) null;
                    }
                    // Status 3 or 5 goes through h(entry). Any other status goes through b(entry),
                    // unless the refresh is not forced and d.a(entry) returns false; in that case
                    // the task ends and nothing is written.
                    int status = entry.b;
                    if (status != 5 && status != 3) {
                        if (!forceRefresh && !installations.d.a(entry)) {
                            return;
                        }
                        updated = installations.b(entry);
                    } else {
                        updated = installations.h(entry);
                    }
                } catch (u4.f_2 e) {
                    // A u4.f_2 from either path is passed to i(), and nothing is written back.
                    installations.i(e);
                    return;
                }
                // The updated entry is written back under the same lock pair used for the read.
                synchronized (lock) {
                    N3.g_2 appInstance = installations.a;
                    appInstance.a();
                    u4.b_2 processLock = u4.b_2.a(appInstance.a);
                    try {
                        installations.c.b(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.b();
                        }
                    }
                }
                synchronized (installations) {
                    // Listeners in k are examined only when the id string a differs between the
                    // old and the updated entry; TextUtils.equals treats two nulls as equal.
                    if (installations.k.size() != 0 && !TextUtils.equals(entry.a, updated.a)) {
                        Iterator it = installations.k.iterator();
                        if (it.hasNext()) {
                            F0_2.u(it.next());
                            throw null;
                        }
                    }
                }
                int newStatus = updated.b;
                // Status 4 records the updated id in field j while holding the instance lock.
                if (newStatus == 4) {
                    String str = updated.a;
                    synchronized (installations) {
                        installations.j = str;
                    }
                }
                Exception error;
                // Status 5 reports a new u4.f_2, status 1 or 2 reports an IOException, and any
                // other status passes the entry to j(); for example, status 4 first records the id
                // above and then reaches j().
                if (newStatus == 5) {
                    error = new u4.f_2();
                } else {
                    int currentStatus = updated.b;
                    if (currentStatus == 2 || currentStatus == 1) {
                        error = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
                    } else {
                        installations.j(updated);
                        return;
                    }
                }
                installations.i(error);
                break;
            }
        }
    }
}
