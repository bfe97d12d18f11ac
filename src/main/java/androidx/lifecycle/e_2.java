/*
 * Adapts one of three kinds of target to the p_2 callback a(owner, event), choosing by the mode z
 * that each constructor sets. Mode 0 wraps a DelayedStartObserver plus an optional delegate p_2.
 * Mode 1 acts on ON_START for a t and a TaggedHolder. Mode 2 dispatches to handler lists cached
 * per class in c_2.c. A and B are typed Object, so each branch casts them back to what its
 * constructor stored.
 */
package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ads.TaggedHolder;
import checks.NullChecks;
import common.TaskRunnable;
import errors.UnmatchedBranchException;
import startup.AsyncHandlers;
import startup.DelayedStartObserver;

import java.util.HashMap;
import java.util.List;

public final class e_2 implements p_2 {
    public final int z;
    public final Object A;
    public final Object B;

    @Override
    public final void a(r_2 owner, l_2 event) {
        switch (this.z) {
            case 0:
                int ordinal = event.ordinal();
                DelayedStartObserver observer = (DelayedStartObserver) A;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        observer.getClass();
                        break;
                    // Only ordinal 2 does work. After null-checking target, it posts
                    // TaskRunnable(8) to the main thread with a 500 ms delay, using an async
                    // Handler from API 28 on. It then passes the observer to lifecycle.f. Other
                    // ordinals only null-check the observer, and ordinal 6 throws.
                    case 2:
                        observer.target.getClass();
                        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper())
                                : new Handler(Looper.getMainLooper())).postDelayed(new TaskRunnable(8), 500L);
                        observer.lifecycle.f(observer);
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new UnmatchedBranchException();
                }
                // The optional delegate still receives every event that did not throw.
                Object delegate = this.B;
                if (delegate != null) {
                    ((p_2) delegate).a(owner, event);
                    return;
                }
                return;
            case 1:
                if (event == l_2.ON_START) {
                    ((t) this.A).f(this);
                    ((TaggedHolder) this.B).performSave();
                    return;
                }
                return;
            default:
                // Handlers listed under the event run first, then those listed under ON_ANY, both
                // with the same target.
                HashMap hashMap = ((a_2) this.B).a;
                List list = (List) hashMap.get(event);
                Object target = this.A;
                a_2.a(list, owner, event, target);
                a_2.a((List) hashMap.get(l_2.ON_ANY), owner, event, target);
                return;
        }
    }

    public e_2(t lifecycle, TaggedHolder taggedHolder) {
        this.z = 1;
        this.A = lifecycle;
        this.B = taggedHolder;
    }

    public e_2(DelayedStartObserver observer, p_2 delegate) {
        this.z = 0;
        NullChecks.checkParameterNotNull("defaultLifecycleObserver", observer);
        this.A = observer;
        this.B = delegate;
    }

    /**
     * Reuses the cached entry for the object's class and calls registry.a only when the cache has
     * none.
     */
    public e_2(Object obj) {
        this.z = 2;
        this.A = obj;
        c_2 registry = c_2.c;
        Class type = obj.getClass();
        a_2 callbackInfo = (a_2) registry.a.get(type);
        this.B = callbackInfo == null ? registry.a(type, null) : callbackInfo;
    }
}
