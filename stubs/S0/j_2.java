/* Stand-in for RecyclerView's FastScroller under the name the app's code uses. */
package S0;

public class j_2 {
    public int Z;
    public android.animation.ValueAnimator Y = android.animation.ValueAnimator.ofFloat(0f, 1f);
}
