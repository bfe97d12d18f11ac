/*
 * Recomputes the bottom navigation bar's visibility on each global layout pass of the remote
 * control activity.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.RemoteControlActivity;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RemoteControlActivity activity;

    public GlobalLayoutListener(RemoteControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        RemoteControlActivity a = this.activity;
        if (a.remoteContainer.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the bar's space in the layout while the remote pane is visible.
            a.bottomNav.setVisibility(View.INVISIBLE);
        } else {
            // Otherwise the bar is removed (GONE) when isFabShown is true and shown when it is
            // false.
            a.bottomNav.setVisibility(a.isFabShown ? View.GONE : View.VISIBLE);
        }
    }
}
