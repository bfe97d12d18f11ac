/* Stand-in for the Crashlytics serializable key map under the name the code uses. */
package app.keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.metadata.ValueSlot;

public class KeyValueMap {
    public final Object owner;
    public final boolean internal;
    public final Object current = new AtomicMarkableReference<>(new ValueSlot(), false);
    public final Object pendingWrite = new AtomicReference<>(null);

    public KeyValueMap(Object owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
