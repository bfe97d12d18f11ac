/*
 * Mouse settings dialog with a mouse-speed bar, a scroll-speed bar and a reverse-scroll checkbox,
 * all stored in the shared preferences reached through VMRApplication.adManager. onShow turns
 * stored values into bar positions, and each bar change turns its position back into a value and
 * saves it. onDismiss detaches the bar listeners and, when owner is set, copies the stored values
 * into the owning RemoteInputFragment. The tables in onShow and onProgressChanged mirror each
 * other, so change them together.
 */
package app.ui3;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.NoOpClickListener;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.google.android.gms.internal.ads.xp;

import app.common.DialogBuilder;
import app.support.AlertParams;
import app.input.ScrollSettings;
import app.remote.fragments.KeypadModeListener;
import app.remote.fragments.RemoteInputFragment;

public class SensitivityDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnShowListener {
    public CheckBox reverseCheckBox;
    /**
     * This may be null. In that case dismissing keeps the saved settings, but no live input
     * fragment receives them.
     */
    public KeypadModeListener owner;
    public SeekBar mouseSpeedBar;
    public SeekBar scrollSpeedBar;

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder builder = new DialogBuilder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        VMRApplication.adManager = null;
        // adManager is replaced every time the dialog is created, so every preference read and
        // write in this dialog uses this instance.
        VMRApplication.adManager = new xp(getActivity(), 1);

        View dialogView = inflater.inflate(R.layout.mouse_settings_dialog_layout, null);
        this.mouseSpeedBar = dialogView.findViewById(R.id.mouse_sensitivity_seekbar);
        this.mouseSpeedBar.setOnSeekBarChangeListener(this);
        this.scrollSpeedBar = dialogView.findViewById(R.id.scroll_sensitivity_seekbar);
        this.scrollSpeedBar.setOnSeekBarChangeListener(this);
        this.reverseCheckBox = dialogView.findViewById(R.id.reverse_scroll_checkbox);
        this.reverseCheckBox.setOnCheckedChangeListener(new ReverseScrollListener());
        builder.setTitle(R.string.mouse_settings_title);
        ((AlertParams) builder.params).view = dialogView;
        // OK only closes the dialog. Each setting was already saved when it changed.
        builder.setPositiveButton(R.string.ok_label, new NoOpClickListener(8));
        Dialog dialog = builder.create();
        // Values are loaded in onShow, once the views exist. A bar that moves there fires
        // onProgressChanged, which saves the mapped value again.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaching the listeners stops these bars from writing any more preferences.
        this.mouseSpeedBar.setOnSeekBarChangeListener(null);
        this.scrollSpeedBar.setOnSeekBarChangeListener(null);
        dialog.cancel();
        KeypadModeListener keypadModeListener = this.owner;
        if (keypadModeListener != null) {
            RemoteInputFragment remoteInputFragment = keypadModeListener.fragment;
            // These defaults of 2, 5 and false match the ones onShow uses, so a fresh install
            // shows and applies the same values.
            remoteInputFragment.gestureListener.mouseSensitivity = ((SharedPreferences) VMRApplication.adManager.c).getInt("mouse_move_sensitivity", 2);
            remoteInputFragment.gestureListener.scrollSensitivity = ((SharedPreferences) VMRApplication.adManager.c).getInt("scroll_sensitivity", 5);
            remoteInputFragment.gestureListener.reverse = ((SharedPreferences) VMRApplication.adManager.c).getBoolean("reverse_mouse_scroll_direction", false);
            ScrollSettings scrollSettings = remoteInputFragment.touchListener;
            // The touch listener takes the scroll value just given to the gesture listener, not a
            // fresh read.
            scrollSettings.sensitivity = remoteInputFragment.gestureListener.scrollSensitivity;
            remoteInputFragment.touchListener.reverseDirection = ((SharedPreferences) VMRApplication.adManager.c).getBoolean("reverse_mouse_scroll_direction", false);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
        if (seekBar.getId() == R.id.mouse_sensitivity_seekbar) {
            int mouseSpeed = 0;
            // Positions 0 to 5 map in reverse to values 6 to 1. Example: position 4 saves 2, the
            // default that onShow assumes. Any other position saves 0.
            switch (newProgress) {
                case 5:
                    mouseSpeed = 1;
                    break;
                case 4:
                    mouseSpeed = 2;
                    break;
                case 3:
                    mouseSpeed = 3;
                    break;
                case 2:
                    mouseSpeed = 4;
                    break;
                case 1:
                    mouseSpeed = 5;
                    break;
                case 0:
                    mouseSpeed = 6;
                    break;
                default:
                    break;
            }
            // Only the mapped mouse value is logged.
            Log.d("SeekBar", Integer.toString(mouseSpeed));
            SharedPreferences.Editor editor = ((SharedPreferences) VMRApplication.adManager.c).edit();
            editor.putInt("mouse_move_sensitivity", mouseSpeed);
            editor.apply();
            return;
        }
        int scrollSpeed = 0;
        // Positions 0 to 3 map to 20, 10, 5 and 2. Example: position 2 saves 5, the default. Other
        // positions save 0.
        switch (newProgress) {
            case 3:
                scrollSpeed = 2;
                break;
            case 2:
                scrollSpeed = 5;
                break;
            case 1:
                scrollSpeed = 10;
                break;
            case 0:
                scrollSpeed = 20;
                break;
        }
        SharedPreferences.Editor editor2 = ((SharedPreferences) VMRApplication.adManager.c).edit();
        editor2.putInt("scroll_sensitivity", scrollSpeed);
        editor2.apply();
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        int i2 = 2;
        int i3 = 0;
        int mouseSensitivityProgress = ((SharedPreferences) VMRApplication.adManager.c).getInt("mouse_move_sensitivity", 2);
        // This reverses the table above: stored values 1 to 5 give positions 5 to 1. A stored 6 or
        // any other value leaves position 0, which saves 6 if it fires a change.
        switch (mouseSensitivityProgress) {
            case 5:
                i3 = 1;
                break;
            case 4:
                i3 = 2;
                break;
            case 3:
                i3 = 3;
                break;
            case 2:
                i3 = 4;
                break;
            case 1:
                i3 = 5;
                break;
        }
        this.mouseSpeedBar.setProgress(i3);
        int scrollSensitivityProgress = ((SharedPreferences) VMRApplication.adManager.c).getInt("scroll_sensitivity", 5);
        // A stored 5 keeps position 2, 10 gives 1 and 2 gives 3. Any other value, including 20,
        // gives position 0.
        switch (scrollSensitivityProgress) {
            case 5:
                break;
            case 10:
                i2 = 1;
                break;
            case 2:
                i2 = 3;
                break;
            default:
                i2 = 0;
                break;
        }
        this.scrollSpeedBar.setProgress(i2);
        SharedPreferences prefs = (SharedPreferences) VMRApplication.adManager.c;
        boolean isReversed = prefs.getBoolean("reverse_mouse_scroll_direction", false);
        // Checking the box can fire ReverseScrollListener, which saves the value it just read.
        this.reverseCheckBox.setChecked(isReversed);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
