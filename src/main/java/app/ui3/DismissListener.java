package app.ui3;

import android.content.DialogInterface;
import android.util.Log;

/** Dismiss listener of the purchase dialog: a dismissed dialog leaves nothing to undo. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d("PurchaseDialog", "dismissed");
    }
}
