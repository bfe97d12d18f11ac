/* Stand-in for the input connection an editor hands the keyboard (the platform InputConnection
   that AndroidX's InputConnectionCompat wraps), under the name the app's code uses. */
package app.ime;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class InputConnectionTarget extends InputConnectionWrapper {
    public InputConnectionTarget(InputConnection target) {
        super(target, true);
    }
}
