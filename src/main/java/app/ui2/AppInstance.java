package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import velnetec.android.vlcmobileremote.BuyPremiumActivity;

/**
 * The buttons of the settings screen's unlock dialog (PreferenceClickHandler2 kind 1): kind 1 (OK)
 * opens the buy screen, kind 0 (cancel) closes the dialog.
 */
public final class AppInstance implements DialogInterface.OnClickListener {
    public final PreferenceClickHandler2 handler;
    public final int kind;

    public AppInstance(PreferenceClickHandler2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            SettingsFragment fragment = (SettingsFragment) handler.owner;
            fragment.startActivity(new Intent(fragment.getActivity(), BuyPremiumActivity.class));
        }
        dialog.dismiss();
    }
}
