/* Stand-in for AppCompat's AlertDialog.Builder under another name the app's code uses. */
package dialogs;

public class DialogBuilder extends app.common.DialogBuilder {
    public DialogBuilder(android.content.Context context) { super(context); }
}
