package com.velnetec.vmrremote.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The keyboard input field of the mouse and keyboard screen. Soft keyboards do not report the
 * backspace key as a text change when the field is empty, so backspace is caught here (as a key
 * event or as a delete of text before the cursor) and passed to backSpaceListener, which sends it
 * to the computer.
 */
public class EditTextWithBackSpace extends AppCompatEditText {

    /** Told about each backspace press. */
    public interface BackSpaceListener {
        void onBackSpace();
    }

    /** The backspace listener (a BackSpaceListener; other values are ignored). */
    public Object backSpaceListener;

    public EditTextWithBackSpace(Context context) {
        super(context);
    }

    public EditTextWithBackSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithBackSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void notifyBackSpace() {
        if (this.backSpaceListener instanceof BackSpaceListener) {
            ((BackSpaceListener) this.backSpaceListener).onBackSpace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            notifyBackSpace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection base = super.onCreateInputConnection(outAttrs);
        if (base == null) {
            return null;
        }
        return new InputConnectionWrapper(base, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    notifyBackSpace();
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0) {
                    notifyBackSpace();
                    return super.deleteSurroundingText(beforeLength, afterLength);
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
