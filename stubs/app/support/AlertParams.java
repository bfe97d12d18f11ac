/* Stand-in for AppCompat's AlertController.AlertParams under the name the app's code uses: what
   a dialog builder has been told, applied when the dialog is created (app.common.DialogBuilder). */
package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public int iconId;
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    /** The neutral (third) button. */
    public CharSequence extraButtonText;
    public DialogInterface.OnClickListener extraButtonListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
