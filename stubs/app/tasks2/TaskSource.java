/* Stand-in for GMS Tasks' TaskCompletionSource under the name the crash-report code uses. */
package app.tasks2;

import java.util.concurrent.Executor;

public class TaskSource {
    /** The source's task: completed by setResult. */
    public static class Handle {
        public Object result;

        public Object continueWith(Executor executor, Object continuation) {
            return this;
        }
    }

    public final Handle task = new Handle();

    public void setResult(Object result) {
        task.result = result;
    }
}
