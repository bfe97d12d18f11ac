package velnetec.android.vlcmobileremote.model;

import java.util.HashMap;
import java.util.Map;

import app.gestures.GestureAction;
import app.observers.ObserverList;
import events.StateListener;

/**
 * Lets the gesture screen follow one of the playback controller's event lists: b() adds a
 * gesture callback (wrapped as a state listener), h() removes it again.
 */
public final class GestureCallbackHolder {
    public final ObserverList list;
    private final Map<GestureAction, StateListener> bridges = new HashMap<>();

    public GestureCallbackHolder(ObserverList list) {
        this.list = list;
    }

    /** Adds the callback; adding it twice keeps one registration. */
    public void b(final GestureAction action) {
        if (action == null || this.bridges.containsKey(action)) {
            return;
        }
        StateListener bridge = new StateListener() {
            @Override
            public void onStateChanged() {
                action.onGesture();
            }
        };
        this.bridges.put(action, bridge);
        this.list.add(bridge);
    }

    /** Removes the callback. */
    public void h(GestureAction action) {
        StateListener bridge = this.bridges.remove(action);
        if (bridge != null) {
            this.list.remove(bridge);
        }
    }
}
