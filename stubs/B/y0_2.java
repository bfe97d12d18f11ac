/* Stand-in for an AppCompat/Material view with a pending state runnable under the name the app's code uses. */
package B;

public class y0_2 extends android.widget.FrameLayout {
    public Object K;

    public y0_2(android.content.Context context) { super(context); }

    @Override public void drawableStateChanged() { super.drawableStateChanged(); }
}
