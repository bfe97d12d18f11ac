/* Stand-in for a Kotlin coroutines internal dispatcher under the name the code uses. */
package app.store;

public class StoreDispatcher {
    public static void dispatch(Object context, Runnable block) {
        block.run();
    }
}
