/*
 * Opens the system Wi-Fi network picker from the owner's stored context when a dialog button is
 * clicked; kind 0 and every other kind do the same thing.
 */
package velnetec.android.vlcmobileremote.model;

import android.content.DialogInterface;
import android.content.Intent;

public final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WifiInfoHelper owner;
    public WifiSettingsClickListener(WifiInfoHelper owner, int kind){
        this.kind= kind;
        this.owner= owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Reads the owner's context at click time, so it uses whatever context the helper
            // holds at that moment.
            case 0 -> this.owner.context.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
            default -> {
                {
                    owner.context.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                }
            }
        }
    }
}
