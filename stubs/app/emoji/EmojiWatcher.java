/* Stand-in for EmojiCompat's EmojiTextWatcher under the name the app's code uses. */
package app.emoji;

import android.widget.EditText;

import app.core.EmojiInitCallback;

public class EmojiWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public EmojiInitCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    // processTextOnEnablingEvent: no emoji data here, so nothing to process
    public static void updateState(EditText editText, int loadState) {
    }
}
