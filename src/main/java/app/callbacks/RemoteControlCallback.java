package app.callbacks;

import velnetec.android.vlcmobileremote.RemoteControlActivity;

import app.input.ModeChangeListener;

import q3.o_2;

public final class RemoteControlCallback implements ModeChangeListener, o_2 {

    public final RemoteControlActivity activity;

    public RemoteControlCallback(RemoteControlActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the flag first, then posts MultiTask kind 0 to the UI thread so the nav and ads
     * follow it.
     */
    @Override
    public void a(boolean isHidden) {
        RemoteControlActivity a = this.activity;
        a.isFabShown = isHidden;
        a.runOnUiThread(new MultiTask(a, isHidden));
    }
}
