/* Stand-in for the Play services Tasks inline executor under the name the app's code uses. */
package executors;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
