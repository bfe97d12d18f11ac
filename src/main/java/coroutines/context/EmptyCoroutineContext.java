/*
 * Context with no elements: lookups return null, removing a key returns the same instance, folding
 * hands back the initial value untouched, and adding another context simply yields that context.
 */
package coroutines.context;

import java.io.Serializable;

import checks.NullChecks;

import functions.Folder;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, Folder operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        NullChecks.checkParameter("key", key);
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        NullChecks.checkParameter("key", key);
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Arguments are still null-checked even where they are otherwise returned as is or unused.
        NullChecks.checkParameter("context", context);
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
