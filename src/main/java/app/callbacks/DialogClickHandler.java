/*
 * A dialog click listener in which every kind returns without changing any state. PurchaseTask
 * kind 1 uses kind 0 of it for the OK button of its restored-purchases dialog.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.remoteappfiles.PurchasesActivity;

import android.content.DialogInterface;

import app.ui2.ServerListFragment;
import app.ui3.DelegateFactory;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogClickHandler(int kind) {
        this.kind = kind;
    }

    private void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No action beyond reading a static field of the owning class.
        switch (kind) {
            case 0: {
                int flag = BuyPremiumActivity.defaultFlag2;
                return;
            }
            case 1: {
                boolean visible = RemoteControlActivity.isActivityVisible;
                return;
            }
            case 2: {
                int index = ServerListFragment.initialIndex;
                return;
            }
            case 3: {
                int code = PurchasesActivity.requestCode;
                return;
            }
            // Kind 4 is the only kind that reads no other class's field.
            case 4:
                break;
            default: {
                // Every kind above 4 takes this branch.
                int mode = DelegateFactory.defaultMode;
                break;
            }
        }
    }
}
