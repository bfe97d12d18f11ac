package app.ui3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import velnetec.android.vlcmobileremote.R;

/**
 * Shown when the skip interval was changed on the remote screen: the widget and notification
 * buttons skip by the same interval. "Don't show again" stores
 * do_not_show_skip_interval_for_dialog = false so the prompt stays away.
 */
public class StateHolder extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.skip_interval_widget_message)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.do_not_show_again, (dialog, which) -> {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    preferences.edit().putBoolean("do_not_show_skip_interval_for_dialog", false).apply();
                })
                .create();
    }
}
