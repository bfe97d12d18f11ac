/* Stand-in for a library task runnable (chosen by kind) under the name the app's code uses. */
package common;

public class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
