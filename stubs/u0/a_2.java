/* Stand-in for DynamicAnimation's duration-scale listener under the name the app's code uses. */
package u0;

public class a_2 implements android.animation.ValueAnimator.DurationScaleChangeListener {
    public void onChanged(float scale) {
    }
}
