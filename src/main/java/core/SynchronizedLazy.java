/*
 * Lazily computes a value with double-checked locking. A volatile read serves calls after
 * initialization, and only a miss takes the lock. Under the lock the value is checked again, so
 * one thread at a time runs the provider and a stored value is never recomputed.
 */
package core;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public functions.Provider initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(functions.Provider initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // competes with initialization.
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != Uninitialized.VALUE;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        Uninitialized uninitialized = Uninitialized.VALUE;
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this.lock) {
            // Rechecked under the lock because another thread may have stored the value since the
            // unlocked read.
            result = this.value;
            if (result == uninitialized) {
                functions.Provider provider = this.initializer;
                checks.Checks.checkNotNull(provider);
                // If get throws, value stays at the marker and the provider is kept, so the next
                // call retries.
                result = provider.get();
                this.value = result;
                // Cleared only after success, so the provider and anything it captures can be
                // collected.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
