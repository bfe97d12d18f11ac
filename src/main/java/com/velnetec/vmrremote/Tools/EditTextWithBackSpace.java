package com.velnetec.vmrremote.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.ime.InputConnectionTarget;
import app.input.KeyInputConnection;
import app.runnable.ArgListener;

/**
 * The keyboard input field of the mouse and keyboard screen. Soft keyboards do not report the
 * backspace key as a text change when the field is empty, so the field hands the keyboard a
 * KeyInputConnection, which sends each backspace to the computer through backSpaceListener.
 */
public class EditTextWithBackSpace extends AppCompatEditText {

    /** Holds the field's ConnectionCheck (ArgListener kind 23), set by the screen's set-up. */
    public ArgListener backSpaceListener;

    public EditTextWithBackSpace(Context context) {
        super(context);
    }

    public EditTextWithBackSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithBackSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection base = super.onCreateInputConnection(outAttrs);
        if (base == null) {
            return null;
        }
        return new KeyInputConnection(this, new InputConnectionTarget(base));
    }
}
