/*
 * Contract for keyed contexts: lookup and removal by key, combining with another context, and
 * folding with a Folder.
 */
package coroutines.context;

import functions.Folder;

public interface CoroutineContext {
    Element get(Key key);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Folder operation);
}
