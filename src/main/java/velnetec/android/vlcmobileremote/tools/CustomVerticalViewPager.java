package velnetec.android.vlcmobileremote.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The remote screen's two-page pager (playlist and browse above, controls below), paged by
 * vertical swipes while canScroll is set: the controls page and its free area set it, a touch on
 * a list of the upper page clears it so the list scrolls instead.
 */
public class CustomVerticalViewPager extends ViewPager {
    public static boolean canScroll = true;
    /** Cleared before each programmatic page change. */
    public boolean populatePending;

    public CustomVerticalViewPager(Context context) {
        super(context);
        init();
    }

    public CustomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** setCurrentItem(item, smoothScroll); the velocity and always flags are the pager's own. */
    public void setCurrentPage(int item, int velocity, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
    }

    /** Turns a vertical gesture into the horizontal one the pager understands. */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll) {
            return false;
        }
        return super.onTouchEvent(swapXY(event));
    }

    /** Lays the pages out one above the other instead of side by side. */
    static final class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
