/* Stand-in for Guava's ListenableFuture (as the ads code uses it) under the name the app's code uses. */
package futures;

import java.util.concurrent.Executor;

public class PendingResult {
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
