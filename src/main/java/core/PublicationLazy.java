/*
 * Lazily computes a value from a Provider without locking. Racing threads may each run the
 * provider. A compare-and-set from the Uninitialized marker lets only the first result be stored,
 * and every caller then returns that stored value.
 */
package core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class PublicationLazy implements Lazy, Serializable {
    // The field name "A" is looked up by the updater.
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(PublicationLazy.class, Object.class, "A");

    public volatile Object A = Uninitialized.VALUE;
    public volatile functions.Provider initializer;

    @Override
    public final Object getValue() {
        Object current = this.A;
        Uninitialized uninitialized = Uninitialized.VALUE;
        if (current != uninitialized) {
            return current;
        }
        functions.Provider provider = this.initializer;
        if (provider != null) {
            // If get throws, no state has changed, so a later call runs the provider again.
            Object created = provider.get();
            AtomicReferenceFieldUpdater updater = UPDATER;
            // The loop retries only while A still holds the marker. Once another thread has stored
            // its value, this thread leaves the loop, discards its own result and returns A below.
            do {
                if (updater.compareAndSet(this, uninitialized, created)) {
                    // Dropping the provider after storing lets it be collected; a caller that then
                    // reads a null initializer falls straight through to A.
                    this.initializer = null;
                    return created;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.A;
    }

    @Override
    public final String toString() {
        return this.A != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
