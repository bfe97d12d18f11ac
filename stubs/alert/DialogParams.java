/* Stand-in for AppCompat's AlertController.AlertParams under another name the app's code uses
   (the builders hold a compat.DialogParams, which is each of these names). */
package alert;

import android.content.Context;

public class DialogParams extends activity.AlertParams {
    public DialogParams(Context context) {
        super(context);
    }
}
