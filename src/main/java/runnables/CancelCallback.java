package runnables;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel listener of a dialog, chosen by kind. Kind 1 is the gesture screen's help dialog
 * (shown when the player cannot be reached): cancelling it leaves the screen, as its OK
 * button does.
 */
public final class CancelCallback implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    public CancelCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 1:
                ((Activity) this.owner).finish();
                break;
            default:
                break;
        }
    }
}
