/*
 * Writes the checkbox state to the shared preferences held by VMRApplication.adManager, under
 * "reverse_mouse_scroll_direction", on every change. apply saves the value in the background.
 * adManager must be set before the first change, and SensitivityDialogFragment sets it when it
 * builds the dialog.
 */
package app.ui3;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class ReverseScrollListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences prefs = (SharedPreferences) VMRApplication.adManager.c;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("reverse_mouse_scroll_direction", isChecked);
        editor.apply();
    }
}
