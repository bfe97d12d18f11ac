package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.ConnectionCheck;

/**
 * Kind 2: the PC keyboard field: each newly typed piece of text is sent to the computer.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final ConnectionCheck input;

    public TextWatcherAdapter(int kind, ConnectionCheck input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count > before) {
            input.sendText(s.subSequence(start + before, start + count));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
