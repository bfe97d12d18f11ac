/* Stand-in for EmojiCompat's EmojiInputConnection under the name the app's code uses. */
package app.emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class InputConnectionTarget extends InputConnectionWrapper {
    public final EditText editText;

    public InputConnectionTarget(EditText editText, InputConnection target, EditorInfo outAttrs) {
        super(target, false);
        this.editText = editText;
    }
}
