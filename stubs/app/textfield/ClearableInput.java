/* Stand-in for Material's clear-text end icon under the name the app's code uses. */
package app.textfield;

import android.widget.EditText;

public class ClearableInput {
    public EditText editText;

    public void onCleared() {
    }
}
