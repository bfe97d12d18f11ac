package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui3.TextInputDialogFragment;

/**
 * Kind 2: the password dialog's Done key acts like its OK button: the OK watchers are told and the
 * dialog closes.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final TextInputDialogFragment dialog;

    public EditorActionListener(int kind, TextInputDialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (actionId != 6) {
            return false;
        }
        dialog.nameWatcher.notifyListeners();
        dialog.dismiss();
        return true;
    }
}
