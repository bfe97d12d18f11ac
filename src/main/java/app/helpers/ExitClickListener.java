package app.helpers;

import android.app.Activity;
import android.content.DialogInterface;

/** A dialog's "exit here" button: closes the screen the dialog belongs to. */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
