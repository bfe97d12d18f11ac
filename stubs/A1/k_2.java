/* Stand-in for WorkManager's SettableFuture under the name the app's code uses. */
package A1;

public class k_2 implements M3.b_2 {
    public volatile Object z;

    public boolean k(Object value) { z = value; return true; }

    // Completes the future with a failure.
    public boolean l(Throwable error) { z = error; return true; }

    public void a(Runnable listener, java.util.concurrent.Executor executor) {
    }
}
