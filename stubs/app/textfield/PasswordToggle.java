/* Stand-in for Material's password-toggle end icon under the name the app's code uses. */
package app.textfield;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textView;

    public void onVisibilityChanged() {
    }
}
