/* Stand-in for a Kotlin coroutines internal task under the name the code uses. */
package app.store;

public class StoreComponent {
    public final Context context = new Context();

    public Context getContext() {
        return context;
    }

    public void fail(Throwable th) {
    }

    // The coroutine context.
    public static class Context {
        public Context without(Object key) {
            return this;
        }
    }
}
