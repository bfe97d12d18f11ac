/* Stand-in for the Tasks main-thread executor holder (TaskExecutors) under the name the app's code uses. */
package T2;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = new p_2.MainExecutor();
    public static final app.executors.CallbackExecutor b = new app.executors.CallbackExecutor();

    private j_2() {
    }
}
