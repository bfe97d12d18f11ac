/* Stand-in for AppCompat's AlertDialog under another name the app's code uses (the builders
   create a compat.AppDialog, which is each of these names). */
package compat;

import android.content.Context;

public class AppDialog extends dialogs.StatusBar {
    public AppDialog(Context context) {
        super(context);
    }
}
