package app.ui;

import android.util.Log;

import app.compat.CompatWrapper;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

/**
 * Runs on the purchases screen's UI thread after a billing event (wrapper.target is the
 * PurchasesActivity): kind 0 a billing flow could not start, kind 1 the products were refreshed,
 * kind 2 a purchase was confirmed. Each redraws the prices and owned states.
 */
public final class PurchaseUiUpdate implements Runnable {
    public final CompatWrapper wrapper;
    public final int kind;

    public PurchaseUiUpdate(CompatWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        PurchasesActivity activity = (PurchasesActivity) wrapper.target;
        if (kind == 0) {
            Log.d("PurchasesActivity", "The billing flow could not start.");
        }
        activity.updatePremiumViews();
    }
}
