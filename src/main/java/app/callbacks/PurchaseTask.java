/*
 * A Runnable bound to a TypedWrapper whose value must be a BuyPremiumActivity. Kind 0 refreshes
 * the premium state, the views and the product adapter. Kind 1 builds the restored-purchases
 * dialog. Any other kind sets the activity's awaitingExit flag.
 */
package app.callbacks;

import F1.y_2;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import app.tasks2.TypedWrapper;

import com.google.android.gms.internal.ads.xp;

import v.d_2;
import androidx.appcompat.app.AppCompatActivity;

public final class PurchaseTask implements Runnable {

    public final int kind;
    public final TypedWrapper owner;

    public PurchaseTask(TypedWrapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                TypedWrapper wrapper = owner;
                xp tracker = VMRApplication.tracker;
                // The shared tracker may be null; in that case f() is skipped, but the views and
                // the product adapter are still refreshed.
                if (tracker != null) {
                    tracker.f();
                }
                ((BuyPremiumActivity) wrapper.value).updatePremiumViews();
                ((BuyPremiumActivity) wrapper.value).productAdapter.d();
                break;
            }
            case 1: {
                TypedWrapper wrapper = owner;
                int flag = BuyPremiumActivity.defaultFlag2;
                AppCompatActivity context = (BuyPremiumActivity) wrapper.value;

                // The dialog is built by writing into the builder's parameter object B: message g,
                // positive button text l, listener m and icon c; k() is called afterwards.
                y_2 builder = new y_2(context);
                d_2 params = (d_2) builder.B;
                builder.j(R.string.welcome);
                String s1 = context.getResources().getString(R.string.restoredPurchasesMsg);
                params.g = s1;

                String positiveText = context.getResources().getString(R.string.okay);
                // DialogClickHandler kind 0 changes no state, so tapping OK only closes the dialog
                // through its own handling.
                DialogClickHandler handler = new DialogClickHandler(0);
                params.l = positiveText;
                params.m = handler;
                params.c = R.drawable.ic_launcher;

                builder.k();
                break;
            }
            default: {
                ((BuyPremiumActivity) owner.value).awaitingExit = true;
                break;
            }
        }
    }
}
