/* Stand-in for AppCompat's AlertDialog under the name the app's code uses. */
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHost extends AlertDialog {
    public AlertDialogHost(Context context) {
        super(context);
    }
}
