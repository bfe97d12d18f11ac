/* Stand-in for EmojiCompat's EditText text watcher under its renamed name. */
package x0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class h_2 implements TextWatcher {
    public final EditText editText;

    public h_2(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty here; EmojiCompat's watcher adds emoji spans here.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
