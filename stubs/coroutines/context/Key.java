/* Stand-in for Kotlin's CoroutineContext.Key under the name the app's code uses. */
package coroutines.context;

public interface Key {
}
