/*
 * A text watcher for one of the IP octet fields on the add-computer screen. Only onTextChanged
 * acts; it uses the watched view's id to choose which field to check and where focus moves next.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.AddComputerActivity;
import velnetec.android.vlcmobileremote.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class PinFieldWatcher implements TextWatcher {

    public final AddComputerActivity activity;
    public final View view;

    public PinFieldWatcher(final AddComputerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The branch is picked from the view passed to the constructor, not from the text argument
        // s, so each octet field needs its own watcher built with that field.
        final int viewId = this.view.getId();
        // Once an IP octet field holds three characters, focus moves on to the next field.
        if (viewId == R.id.ip1) {
            // Focus moves only when the length is exactly 3; text that goes straight to 4 or more
            // characters, as from a paste, leaves focus where it is.
            if (this.activity.octet1Field.getText().toString().length() == 3) {
                this.activity.octet2Field.requestFocus();
            }
        } else if (viewId == R.id.ip2) {
            if (this.activity.octet2Field.getText().toString().length() == 3) {
                this.activity.octet3Field.requestFocus();
            }
        } else if (viewId == R.id.ip3) {
            if (this.activity.octet3Field.getText().toString().length() == 3) {
                this.activity.octet4Field.requestFocus();
            }
        } else if (viewId == R.id.ip4) {
            // After the fourth octet, focus moves to the username field.
            if (this.activity.octet4Field.getText().toString().length() == 3) {
                activity.usernameField.requestFocus();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
