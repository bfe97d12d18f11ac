/*
 * Handles preference clicks, with the kind value choosing both the action and how owner is cast.
 * Kinds 0 and 1 expect a SettingsFragment and any other kind a PreferenceScreen; a mismatch throws
 * ClassCastException. Kind 0 requests the phone-state permission, kind 1 offers an unlock dialog
 * when the app is locked, and the rest replace the home icon in the screen's dialog.
 */
package app.ui2;

import app.common.DialogBuilder;
import app.support.AlertParams;
import app.permissions.PermissionHelper;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.app.Activity;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ImageView;

public final class PreferenceClickHandler2 implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object owner;

    public PreferenceClickHandler2(final int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        switch (kind) {
            case 0:
                SettingsFragment fragment0 = (SettingsFragment) owner;
                Activity context0 = fragment0.getActivity();
                // A non-zero check result means the permission is not granted. Both branches then
                // request it with request code 1, which comes back to the activity's permission
                // result callback.
                if (PermissionHelper.checkSelfPermission(context0, "android.permission.READ_PHONE_STATE") != 0) {
                    // Permission is not granted
                    if (PermissionHelper.shouldShowRationale(context0, "android.permission.READ_PHONE_STATE")) {
                        PermissionHelper.requestPermissions(context0, new String[]{"android.permission.READ_PHONE_STATE"}, 1);

                    } else {
                        PermissionHelper.requestPermissions(context0, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
                    }
                }
                break;
            case 1:
                if (!VMRApplication.appSettings.isUnlocked()) {
                    SettingsFragment fragment2 = (SettingsFragment) owner;
                    Activity context2 = fragment2.getActivity();
                    DialogBuilder mb = new DialogBuilder(context2);
                    mb.setTitle(R.string.settings_unlock_dialog_title);
                    // The message is written directly into the builder's AlertParams and resolved
                    // through its context. The two AppInstance listeners are built with code 1 for
                    // OK and code 0 for cancel.
                    AlertParams ap = (AlertParams) mb.params;
                    ap.message = ap.context.getText(R.string.settings_unlock_dialog_message);
                    mb.setPositiveButton(R.string.ok_label, new AppInstance(this, 1));
                    mb.setNegativeButton(R.string.cancel_label, new AppInstance(this, 0));
                    mb.show();
                }
                break;
            default: // Replace the home icon of the preference screen dialog
                PreferenceScreen screen2 = (PreferenceScreen) owner;
                ImageView backButton = screen2.getDialog().getWindow().findViewById(android.R.id.home);
                // Nothing changes when the dialog window has no home view.
                if (backButton != null) backButton.setImageResource(R.drawable.ic_arrow_back_dark_24dp);
        }
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs, such as a PreferenceScreen opening its dialog.
        return false;
    }
}
