/*
 * Sends a press on a TextInputDialogFragment dialog button to one of that fragment's two observer
 * lists. The list is chosen by the int fixed at construction, not by the button index the dialog
 * reports.
 */
package app.ui3;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;
    public final TextInputDialogFragment owner;

    public DialogButtonListener(TextInputDialogFragment activity, int listener) {
        this.which = listener;
        owner = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Example: an instance built with 0 notifies keyWatcher. Any other value, such as the 1
        // used for the Connect button, notifies nameWatcher. The index i is ignored.
        switch (which) {
            case 0: // Negative button
                owner.keyWatcher.notifyListeners();
                break;
            default: // Positive button
                owner.nameWatcher.notifyListeners();
                break;
        }
    }
}
