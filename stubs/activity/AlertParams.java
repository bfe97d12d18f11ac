/* Stand-in for AppCompat's AlertController.AlertParams under another name the app's code uses
   (the builders hold a compat.DialogParams, which is each of these names). */
package activity;

import android.content.Context;

public class AlertParams extends alert.AlertParams {
    public AlertParams(Context context) {
        super(context);
    }
}
