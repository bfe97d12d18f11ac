package remote.tasks;

import android.view.MotionEvent;
import android.view.View;

import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

/**
 * On the remote screen's upper page, lists and buttons that scroll or press vertically keep
 * their touches: the vertical pager leaves a gesture alone once it started on them. The touch
 * itself is not consumed.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CustomVerticalViewPager.isChildTouched = true;
        return false;
    }
}
