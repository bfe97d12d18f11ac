package app.ui3;

import android.content.DialogInterface;
import android.util.Log;

/** Cancel listener of the purchase dialog: a cancelled dialog leaves nothing to undo. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        Log.d("PurchaseDialog", "cancelled");
    }
}
