/* Stand-in for Material's BottomSheetDialog under the name the app's code uses. */
package app.sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    /* BottomSheetDialog's own state under the renamed names the callers set; the real dialog
       sets the same state itself in its constructor. */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean edgeToEdgeEnabled;
    public SheetStateCallback sheetCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
