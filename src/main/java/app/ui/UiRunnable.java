package app.ui;

import android.util.Log;

import velnetec.android.vlcmobileremote.VMRApplication;

/**
 * Posted to the remote screen's UI thread after a purchase was confirmed or could not start
 * (kind 1). It carries no screen, so it only re-reads the shared app state; the screen reads the
 * purchase state again when it next draws its gated views.
 */
public final class UiRunnable implements Runnable {
    public final int kind;

    public UiRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (VMRApplication.appState != null) {
            VMRApplication.appState.refreshState();
        }
        Log.d("RemoteControlActivity", "purchase state changed");
    }
}
