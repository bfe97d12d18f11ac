/* Stand-in for Kotlin's CoroutineContext.Element under the name the app's code uses. */
package coroutines.context;

public interface Element extends CoroutineContext {
    Key getKey();
}
