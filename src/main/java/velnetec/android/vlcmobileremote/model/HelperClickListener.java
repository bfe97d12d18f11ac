package velnetec.android.vlcmobileremote.model;

import android.content.DialogInterface;

/**
 * The "Wi-Fi settings" button of the no-Wi-Fi dialog: opens the system Wi-Fi picker through the
 * helper's context (as WifiSettingsClickListener).
 */
public final class HelperClickListener implements DialogInterface.OnClickListener {
    public final WifiInfoHelper owner;
    public final int kind;

    public HelperClickListener(WifiInfoHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new WifiSettingsClickListener(this.owner, this.kind).onClick(dialog, which);
    }
}
