/* Stand-in for kotlinx CoroutineDispatcher under the name the app's code uses. */
package coroutines;

public class Dispatcher {
}
