/* Stand-in for Kotlin's CoroutineContext (as the transforms take it) under the name the app's code uses. */
package coroutines.context;

public interface h_2 {
}
