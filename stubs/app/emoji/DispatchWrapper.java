/* Stand-in for EmojiCompat's EmojiEditTextHelper.HelperInternal19 (the edit text and its watcher) under the name the app's code uses. */
package app.emoji;

import android.widget.EditText;

public class DispatchWrapper {
    public final EditText editText;
    public final Object watcher;

    public DispatchWrapper(EditText editText) {
        this.editText = editText;
        this.watcher = new EmojiWatcher(editText);
    }
}
