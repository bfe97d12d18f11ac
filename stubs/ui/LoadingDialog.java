/* Stand-in for AppCompat's AlertDialog under another name the app's code uses (the builders
   create a compat.AppDialog, which is each of these names). */
package ui;

import android.content.Context;

public class LoadingDialog extends ui.AlertDialogHost {
    public LoadingDialog(Context context) {
        super(context);
    }
}
