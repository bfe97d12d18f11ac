/*
 * A Scroller whose animation length is fixed by its owner through a public field rather than by
 * each call.
 */
package app.ui3;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/*
 * Ignores the requested scroll duration and always uses scrollDuration instead.
 * */
public final class SensitivityScroller extends Scroller {
    /**
     * This holds 0 until the owner sets it, so it should be set before the first scroll.
     */
    public int scrollDuration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public SensitivityScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
