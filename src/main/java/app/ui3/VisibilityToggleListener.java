package app.ui3;

import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Kind 1: the password dialog's "show password" box: checked shows the typed password, unchecked
 * hides it again; the cursor stays at the end.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final CheckBox box;
    public final EditText input;
    public final int kind;

    public VisibilityToggleListener(CheckBox box, EditText input, int kind) {
        this.box = box;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int variation = box.isChecked() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        input.setInputType(InputType.TYPE_CLASS_TEXT | variation);
        input.setSelection(input.getText().length());
    }
}
