/*
 * Reads the device's Wi-Fi IPv4 address and derives its subnet prefix. It also shows an
 * information dialog with clickable links and a button that opens the system Wi-Fi network picker.
 * context is shared state: readIpAddress stores the one it is passed, and showWifiDialog and the
 * picker button use whichever context was stored last. Because of that, a constructor or
 * readIpAddress call that sets context must come before the dialog is shown.
 */
package velnetec.android.vlcmobileremote.model;

import velnetec.android.vlcmobileremote.R;

import support.DialogBuilder;
import info.AppInfo;
import app.support.AlertParams;
import compat.AppDialog;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.widget.TextView;

public class WifiInfoHelper {
    public String address = null;
    public String subnetPrefix = null;
    public Context context;

    public String readIpAddress(Context context) {
        address = null;
        this.context = context;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // When Wi-Fi is off, or any step throws, address stays null.
            if (wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                int ipAddress = wifiInfo.getIpAddress();
                // getIpAddress holds the first octet in the low byte, so bytes are read lowest
                // first; for example 0x0101A8C0 gives 192.168.1.1.
                address = String.format("%d.%d.%d.%d",
                        (ipAddress & 0xff),
                        (ipAddress >> 8 & 0xff),
                        (ipAddress >> 16 & 0xff),
                        (ipAddress >> 24 & 0xff));
            }
        } catch (Exception e) {

        }
        return address;
    }

    public String readSubnetPrefix(Context context) {
        readIpAddress(context);
        subnetPrefix = null;
        if (address != null)
            subnetPrefix = address.substring(0, address.lastIndexOf(".") + 1);
        return subnetPrefix;
    }

    public WifiInfoHelper() {

    }

    /**
     * Stores the package name in address and info.prefix in subnetPrefix, without reading the
     * network.
     */
    public WifiInfoHelper(Context context, AppInfo info) {
        this.context = context;
        this.address = context.getPackageName();
        this.subnetPrefix = info.prefix;
    }

    public void showDialogOnUiThread() {
        try {
            ((Activity) context).runOnUiThread(new ActionRunnable(1, this));
        } catch (Exception e) {
            Log.d("Exception", e.getLocalizedMessage());
        }
    }

    public void showWifiDialog() {
        try {
            String wifi_alert = context.getResources().getString(R.string.wifi_alert_message_1) + context.getResources().getString(R.string.wifi_alert_message_3);
            SpannableString s = new SpannableString(wifi_alert);
            Linkify.addLinks(s, Linkify.WEB_URLS);

            DialogBuilder dialog = new DialogBuilder(context);
            AlertParams params = (AlertParams) dialog.params;
            dialog.setTitle(R.string.wifi_alert_title);
            params.message = s;
            // OK runs no code of its own, while the negative button opens the Wi-Fi picker through
            // this helper's context.
            dialog.setPositiveButton(android.R.string.ok, new NoOpClickListener(0));
            dialog.setNegativeButton(R.string.wifi_settings, new WifiSettingsClickListener(this, 0));
            params.iconId = R.drawable.ic_info_dialog;
            AppDialog d = dialog.create();
            d.show();
            ((TextView) d.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            Log.d("Exception", "showWifiDialog failed", e);
        }

    }
}
