package app.tasks3;

import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sets CustomVerticalViewPager.canScroll on every touch and returns false, so the view still
 * handles the event. Nothing here resets the flag.
 */
public final class VerticalPagerTouchListener implements View.OnTouchListener {

    public VerticalPagerTouchListener() {

    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CustomVerticalViewPager.canScroll = true;
        return false;
    }


}
