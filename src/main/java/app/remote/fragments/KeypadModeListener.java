/*
 * Applies a keypad mode switch to a RemoteInputFragment's views. onModeChanged clears the text
 * input, records the mode in keyboardVisible, shows or hides the keyboard panel, relabels the
 * switch button and moves focus. Switching to mouse mode also resets the keyboard toggle icon for
 * the theme and may call e() through h_2.
 */
package app.remote.fragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.view.View;
import android.widget.ImageView;

import app.input.ModeChangeListener;
import app.theme.ThemeSettings;
import com.google.android.gms.internal.ads.h_2;

public final class KeypadModeListener implements ModeChangeListener {

    /**
     * Every view touched in onModeChanged is read from this fragment, so they must exist before
     * the mode changes.
     */
    public final RemoteInputFragment fragment;

    public KeypadModeListener(RemoteInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModeChanged(boolean isKeyboard) {
        // Clear previous input text
        fragment.textInput.setText("");

        fragment.keyboardVisible = isKeyboard;

        if (isKeyboard) {
            // KEYBOARD MODE
            fragment.keyboardControlsPanel.setVisibility(View.VISIBLE);
            // Both modes hide switchPanel and show mouseControlsPanel; only keyboardControlsPanel
            // differs.
            fragment.switchPanel.setVisibility(View.GONE);

            fragment.mouseControlsPanel.setVisibility(View.VISIBLE);
            fragment.switchPanelButton.setText("Fn");
            fragment.textInput.requestFocus();
        } else {
            // MOUSE KEYPAD MODE
            fragment.keyboardControlsPanel.setVisibility(View.GONE);
            fragment.switchPanel.setVisibility(View.GONE);

            fragment.mouseControlsPanel.setVisibility(View.VISIBLE);
            fragment.switchPanelButton.setText("MK");
            fragment.textInput.clearFocus();

            // Update keyboard toggle icon based on theme
            ImageView keyboardToggleBtn = fragment.keyboardToggleButton;
            // The toggle icon is reset only when entering mouse mode, with fragment.host supplying
            // the drawable.
            if (ThemeSettings.dark) {
                keyboardToggleBtn.setImageDrawable(
                        fragment.host.getDrawable(R.drawable.keyboard));
            } else {
                keyboardToggleBtn.setImageDrawable(
                        fragment.host.getDrawable(R.drawable.keyboard_light));
            }

            // Show an interstitial ad to users without ad-free access
            if (!VMRApplication.isAdFree()) {
                // e() runs only when not ad-free, adState is non-null, a() is true and c() is
                // true, checked in that order.
                if (VMRApplication.adState != null && VMRApplication.adState.a()) {
                    if (h_2.b(fragment.getActivity()).c()) {
                        h_2.b(fragment.getActivity()).e();
                    }
                }
            }
        }
    }
}
