/*
 * Key with no members of its own, shared through the INSTANCE field.
 */
package coroutines.context;

public final class CoroutineKey implements Key {
    public static final CoroutineKey INSTANCE = new CoroutineKey();
}
