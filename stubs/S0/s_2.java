/* Stand-in for RecyclerView's ItemTouchHelper under the name the app's code uses. */
package S0;

import androidx.recyclerview.widget.RecyclerView;

public class s_2 {
    public S0.g0 B;
    public long a0 = Long.MIN_VALUE;
    public RecyclerView Q;
    public android.graphics.Rect Z;
    public float I;
    public float G;
    public float J;
    public float H;
    public Callback L;
    public Runnable R;

    public void p(S0.g0 holder) {
    }

    // The touch callback; d() scales an out-of-bounds drag into a scroll step.
    public static class Callback { public int d(RecyclerView view, int viewSize, int outOfBounds, long msSinceStart) { return 0; } }
}
