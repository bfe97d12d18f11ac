package remote.tasks;

import android.view.MotionEvent;
import android.view.View;

import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

/**
 * On the remote screen's upper page, lists and buttons keep their touches: a press on them stops
 * the vertical pager from paging until the controls page allows it again. The touch itself is
 * not consumed.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            CustomVerticalViewPager.canScroll = false;
        }
        return false;
    }
}
