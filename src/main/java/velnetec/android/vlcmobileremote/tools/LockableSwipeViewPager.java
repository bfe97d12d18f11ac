package velnetec.android.vlcmobileremote.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off while a connection attempt runs (the setup pages
 * lock it before connecting and unlock it when the attempt ends). The switch is shared by all
 * instances.
 */
public class LockableSwipeViewPager extends ViewPager {
    private static boolean swipeEnabled = true;

    public LockableSwipeViewPager(Context context) {
        super(context);
    }

    public LockableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setIsSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }
}
