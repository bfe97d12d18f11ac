/* Stand-in for AppCompat's AlertDialog.Builder under another name the app's code uses. */
package support;

import android.content.Context;

public class DialogBuilder extends app.common.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
