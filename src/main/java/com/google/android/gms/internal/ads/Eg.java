package com.google.android.gms.internal.ads;

import app.tasks3.TaskRunnable;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

/**
 * A small job holder of the app under this name. Kind 22 is a browse request of the file browser:
 * B is the VlcFileBrowser, A the browse.json URL; run() marks the browser as loading, tells the
 * request listeners, then fetches and parses the listing (TaskRunnable kind 3). In the ad code B
 * holds the ad connection whose reward callback this is.
 */
public final class Eg implements Runnable {
    public final int kind;
    public Object A;
    public Object B;
    public boolean C;

    public Eg(int kind, Object b, Object a, boolean flag) {
        this.kind = kind;
        this.B = b;
        this.A = a;
        this.C = flag;
    }

    @Override
    public void run() {
        if (this.kind == 22) {
            VlcFileBrowser browser = (VlcFileBrowser) this.B;
            browser.loading = true;
            browser.requestQueue.dispatch();
            new TaskRunnable(3, this).run();
        }
    }
}
