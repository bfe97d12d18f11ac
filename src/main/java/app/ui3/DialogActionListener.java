/*
 * Turns a purchase dialog's button press into either opening a purchase screen or showing the
 * shared rewarded ad; only kind selects the branch, and which is not read.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

/**
 * Buttons of the purchase dialogs. Kinds 0 and 2 (Buy) open the purchase screen; kinds 1 and 3
 * (Show Ad) show the rewarded ad on the dialog's activity.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public DialogActionListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            case 2: {
                // The application decides which of the two purchase screens opens; either is
                // started from the dialog's context.
                Intent intent = VMRApplication.shouldShowPurchases(context)
                        ? new Intent(context, PurchasesActivity.class)
                        : new Intent(context, BuyPremiumActivity.class);
                context.startActivity(intent);
                break;
            }
            default:
                // Any kind other than 0 or 2 lands here; show needs an Activity, so with any other
                // context the press does nothing.
                if (context instanceof Activity) {
                    AdConnection.getInstance().show((Activity) context);
                }
                break;
        }
    }
}
