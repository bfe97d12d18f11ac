/* Stand-in for Kotlin's Continuation (as the transforms take it) under the name the app's code uses. */
package coroutines.context;

public interface c_2 {
}
