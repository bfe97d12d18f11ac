/* Stand-in for AndroidX DialogFragment under the name the app's code uses. */
package A0;

public class q_2 extends A_2 {
    // y0: the dismiss listener; G0: the dialog.
    public android.content.DialogInterface.OnDismissListener y0;
    public android.app.Dialog G0;
}
