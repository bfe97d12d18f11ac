/* Stand-in for AppCompat's AlertController.AlertParams under the renamed fields the app's code uses. */
package v;

import android.content.DialogInterface;

/** c: icon id, g: message, l and m: positive button text and listener. */
public class d_2 {
    public int c;
    public CharSequence f;
    public CharSequence g;
    public CharSequence l;
    public DialogInterface.OnClickListener m;
}
