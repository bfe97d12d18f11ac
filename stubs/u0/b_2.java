/* Stand-in for AnimationHandler's frame callback under the name the app's code uses. */
package u0;

public class b_2 implements android.view.Choreographer.FrameCallback {
    private final Runnable task;

    public b_2(Runnable task) { this.task = task; }

    public void doFrame(long frameTimeNanos) { task.run(); }
}
