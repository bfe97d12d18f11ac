/* Stand-in for Guava's ListenableFuture under the name the app's code uses. */
package M3;

public interface b_2 {
    void a(Runnable listener, java.util.concurrent.Executor executor);
}
