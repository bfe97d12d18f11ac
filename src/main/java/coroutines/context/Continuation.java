/*
 * Receives a result through resumeWith and exposes its coroutine context.
 */
package coroutines.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
