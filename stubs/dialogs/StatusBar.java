/* Stand-in for AppCompat's AlertDialog under another name the app's code uses (the builders
   create a compat.AppDialog, which is each of these names). */
package dialogs;

import android.content.Context;

public class StatusBar extends ui.LoadingDialog {
    public StatusBar(Context context) {
        super(context);
    }
}
