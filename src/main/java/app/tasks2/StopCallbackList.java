/*
 * Registers itself with the host under the tag TaskOnStopCallback as soon as it is built. On stop
 * it cancels every listener whose WeakReference still resolves, skipping those already collected,
 * and then empties the list, so each stored entry is cancelled at most once. Entries must be
 * WeakReference objects around a CancellableListener, and both iterating and clearing happen under
 * the list's own monitor.
 */
package app.tasks2;

import lifecycle.LifecycleCallback;
import lifecycle.LifecycleHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** Cancels weakly held listeners when the host stops. */
public final class StopCallbackList extends LifecycleCallback {
    public final ArrayList callbacks = new ArrayList();

    public StopCallbackList(LifecycleHost host) {
        super(host);
        host.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public final void onStop() {
        ArrayList arrayList = this.callbacks;
        synchronized (arrayList) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CancellableListener listener = (CancellableListener) ((WeakReference) it.next()).get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            this.callbacks.clear();
        }
    }
}
