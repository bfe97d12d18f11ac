/* Stand-in for AppCompat's AlertDialog under another name the app's code uses (the builders
   create a compat.AppDialog, which is each of these names). */
package ui;

import android.content.Context;

public class AlertDialogHost extends alert.AlertDialogHost {
    public AlertDialogHost(Context context) {
        super(context);
    }
}
