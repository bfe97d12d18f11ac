/*
 * Validates preference edits, with the kind value set at construction choosing the rule. Kind 0
 * restarts the app when a list value is recognised. Any other kind accepts only integers above
 * 1000; for anything else it shows a toast and rejects the change.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.MainActivity;

import android.app.Fragment;
import android.content.Intent;
import android.preference.DialogPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final DialogPreference preference;
    public final int kind;
    public final SettingsFragment owner;
    public PreferenceChangeHandler(final SettingsFragment owner, final DialogPreference listPreference, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.preference = listPreference;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue) {
        // Both branches read the preference stored at construction, not the argument.
        switch (kind) {
            case 0:
                final ListPreference listPreference = (ListPreference) this.preference;
                Fragment fragment0 = owner;
                // The change is accepted even when the value is not among the entries. The restart
                // happens only for a known value, and it opens a fresh task that clears the old
                // one.
                if (listPreference.findIndexOfValue(newValue.toString()) != -1) {
                    fragment0.getActivity().finish();
                    Intent intent = new Intent(fragment0.getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment0.getActivity().startActivity(intent);
                }
                return true;
            default:
                try {
                    // Trace: 1001 is accepted and becomes the summary. 1000, -5 or non-numeric
                    // text fall through (text via the caught NumberFormatException) and return
                    // false, so the value is not stored.
                    if (Integer.parseInt(newValue.toString()) > 1000) {
                        ((EditTextPreference) this.preference).setSummary(newValue.toString());
                        return true;
                    }
                } catch (Exception ignored) {
                }
                SettingsFragment fragment2 = owner;
                Toast.makeText(fragment2.getActivity(), R.string.udp_port_minimum_number, Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
