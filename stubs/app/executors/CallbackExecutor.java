/* Stand-in for the GMS Tasks main-thread executor under the name the app's code uses. */
package app.executors;

public class CallbackExecutor implements java.util.concurrent.Executor {
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void execute(Runnable command) { handler.post(command); }
}
