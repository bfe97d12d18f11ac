/*
 * Implements Wa's callback c in three modes, one per constructor, with the mode kept in z. The
 * same four fields mean different things in each mode. Mode 0 holds a Jl weakly and passes the
 * map's "u" value to an mw. Mode 1 forwards each call to a Wa delegate while a weak referent
 * lives. Once that referent is gone, it gives its key and itself to a gn instead. Mode 2 runs Va.b
 * on the map and reads "u". It then registers an sd callback on the pending result from Va.a.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import app.compat.CompatWrapper;
import futures.PendingResult;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

public final class Il implements Wa {
    /**
     * Mode 0, 1 or 2 fixed by the constructor; c switches on it and casts A to D to that mode's
     * types.
     */
    public final int z;
    public final Object B;
    public final Object A;
    public final Object D;
    public final Object C;

    public Il(el config, Oh state, mw clickHandler, Qp reporter) {
        this.z = 2;
        this.A = config;
        this.C = state;
        this.B = clickHandler;
        this.D = reporter;
    }

    public Il(Jl target, mw clickHandler, CompatWrapper compatWrapper, Nv extra) {
        this.z = 0;
        this.A = new WeakReference(target);
        this.B = clickHandler;
        this.C = compatWrapper;
        this.D = extra;
    }

    public Il(gn registry, WeakReference weakReference, String key, Wa delegate) {
        this.z = 1;
        // Only the gn is checked for null here; the weak reference, key and delegate are stored as
        // given.
        Objects.requireNonNull(registry);
        this.D = registry;
        this.A = weakReference;
        this.B = key;
        this.C = delegate;
    }

    @Override
    public final void c(Object object, Map map) {
        switch (this.z) {
            case 0:
                // The object argument is ignored in this mode; a cleared reference, or a missing
                // or empty "u", makes the call do nothing.
                Jl target = (Jl) ((WeakReference) this.A).get();
                String url = (String) map.get("u");
                if (target != null && !TextUtils.isEmpty(url)) {
                    ((mw) this.B).b(url, (CompatWrapper) this.C, (Nv) this.D, target.c0);
                    return;
                } else {
                    return;
                }
            case 1:
                // The delegate gets the live referent in place of the object argument.
                Object referent = ((WeakReference) this.A).get();
                if (referent != null) {
                    ((Wa) this.C).c(referent, map);
                    return;
                } else {
                    ((gn) this.D).c((String) this.B, this);
                    return;
                }
            default:
                rg source = (rg) object;
                Va.b(map, (el) this.A);
                String clickUrl = (String) map.get("u");
                // Unlike mode 0, an empty "u" passes this check; only a missing one is logged and
                // dropped. A non-rg object fails at the cast above.
                if (clickUrl == null) {
                    logging.AdLogger.log("URL missing from click GMSG.");
                    return;
                }
                PendingResult result = Va.a(source, clickUrl);
                sd callback = new sd(source, (Oh) this.C, (mw) this.B, (Qp) this.D, 12);
                cf executor = df.a;
                result.addListener(new VD(result, 0, callback), executor);
                return;
        }
    }
}
