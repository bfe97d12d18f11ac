/*
 * Handles the two connect buttons of the connection panel, chosen by mode. Mode 0 checks a typed
 * IPv4 address and VLC password, writes them and port 8080 onto the panel's server, and hands that
 * server to the panel's navigator. Any other mode starts automatic discovery through the panel's
 * reporting hub. Both paths share the panel's server and progress views, and both set a stored
 * flag recording that the user has tried to connect. Bad input is reported with a short toast and
 * nothing is connected.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.tools.LockableSwipeViewPager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.internal.ads.xp;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reporting.CrashReportingHub;

public final class ConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectionPanel owner;

    /**
     * rootView is the layout that holds the input fields and progress views; they are looked up
     * again on every click. mode picks which of the two behaviours onClick runs.
     */
    public ConnectClickListener(ConnectionPanel demoFragment, View index, int i) {
        this.mode = i;
        this.owner = demoFragment;
        this.rootView = index;
    }

    public final View rootView;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                ConnectionPanel panel = this.owner;
                // Manual mode and port 8080 are set before any validation, so they stay on the
                // server even when the address or password below is rejected.
                panel.server.setManual(true);
                panel.server.setPort("8080");
                View rootView2 = this.rootView;
                EditText ipAddressInput = (EditText) rootView2.findViewById(R.id.ip_address_text);
                EditText passwordInput = rootView2.findViewById(R.id.vlc_password_text);
                String test = ipAddressInput.getText().toString();
                String num = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
                Pattern pattern = Pattern.compile(num);
                Matcher matcher = pattern.matcher(test);
                if(matcher.matches()) {
                    test = ipAddressInput.getText().toString();
                    panel.server.setIpAddress(test);
                    // Only a zero-length password is rejected; a password made of spaces passes.
                    boolean noPass = passwordInput.getText().toString().matches("");
                    if(noPass) {
                        Context context = panel.context;
                        CharSequence charSequence = context.getString(R.string.invalid_vlc_password_message);
                        Toast.makeText(context, charSequence, Toast.LENGTH_SHORT).show();
                    } else {
                        test = passwordInput.getText().toString();
                        panel.server.setPassword(test);
                        // Connecting starts only when the connector reports a current network.
                        // Swipe is locked and the progress overlay is shown while connecting.
                        // Without a network, the address and password are still stored on the
                        // server.
                        if(panel.connector.getCurrentNetwork(panel.context) != null) {
                            LockableSwipeViewPager.setIsSwipeEnabled(false);
                            panel.navigator.connect(panel.server);
                            RelativeLayout relativeLayout = panel.autoConnectLayout;
                            relativeLayout.setVisibility(View.VISIBLE);
                            CircleProgressBar progressBar = panel.autoConnectProgress;
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        // The tried-to-connect flag is written the first time it is found false,
                        // and it is set here even when no network was found above.
                        xp manager = VMRApplication.preferenceStore;
                        SharedPreferences preferences = (SharedPreferences) manager.c;
                        String userTriedConnectKey = "exampledev.android.vlcmobileremote.usertriedconnect";
                        boolean hasUserTriedConnect = preferences.getBoolean(userTriedConnectKey, false);
                        if(!hasUserTriedConnect) {
                            manager = VMRApplication.preferenceStore;
                            SharedPreferences preferences2 = (SharedPreferences) manager.c;
                            SharedPreferences.Editor editor = preferences2.edit();
                            editor.putBoolean(userTriedConnectKey, true);
                            editor.apply();
                        }
                    }
                } else {
                    Context activity = panel.context;
                    CharSequence badCredentialText = activity.getString(R.string.invalid_ip_address_message);
                    Toast.makeText(activity, badCredentialText, Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                // On this path the preference store is created first if it does not exist yet, and
                // only then is the flag read from it.
                xp manager = VMRApplication.preferenceStore;
                ConnectionPanel panel2 = this.owner;
                Context activity2 = panel2.context;
                if(manager == null) {
                    xp manager3 = new xp(activity2, 1);
                    VMRApplication.preferenceStore = manager3;
                }
                manager = VMRApplication.preferenceStore;
                SharedPreferences preferences = (SharedPreferences) manager.c;
                String userTriedConnectKey = "exampledev.android.vlcmobileremote.usertriedconnect";
                boolean hasUserTriedConnect = preferences.getBoolean(userTriedConnectKey, false);
                if(!hasUserTriedConnect) {
                    manager = VMRApplication.preferenceStore;
                    SharedPreferences preferences3 = (SharedPreferences) manager.c;
                    SharedPreferences.Editor editor = preferences3.edit();
                    editor.putBoolean(userTriedConnectKey, true);
                    editor.apply();
                }

                // The progress views are fetched again from rootView and replace whatever the
                // panel held before. If the layout is not in this view, findViewById returns null
                // and discovery is never started.
                panel2.autoConnectLayout = null;
                panel2.autoConnectProgress = null;
                View rootView3 = this.rootView;
                View progressBar2 = rootView3.findViewById(R.id.progressBarLayout);
                RelativeLayout relativeLayout2 = (RelativeLayout) progressBar2;
                panel2.autoConnectLayout = relativeLayout2;
                progressBar2 = rootView3.findViewById(R.id.progress_bar);
                CircleProgressBar circleProgressBar = (CircleProgressBar) progressBar2;
                panel2.autoConnectProgress = circleProgressBar;
                RelativeLayout relativeLayout3 = panel2.autoConnectLayout;
                if(relativeLayout3 != null) {
                    CrashReportingHub reportingHub = panel2.reportingHub;
                    // Each auto-connect click resets discovery first, then asks the hub to connect
                    // to an available server using the panel's context.
                    reportingHub.resetDiscovery();
                    reportingHub.connectToAvailableServer(panel2.context);
                    String msg = "Auto connect sw";
                    Log.d(msg, "2");
                    msg = "Auto connect sw";
                    Log.d(msg, "1");
                    HashMap video_type;
                    int position = panel2.modeSpinner.getSelectedItemPosition();
                    if(position == 2) {
                        video_type = new HashMap<>();
                    } else {
                        position = panel2.modeSpinner.getSelectedItemPosition();
                        if(position == 1) {
                            video_type = new HashMap<>();
                        } else {
                            video_type = new HashMap<>();
                        }
                    }

                    String key2 = "SetupWizard";
                    String value = "Click";
                    video_type.put(key2, value);
                }

                return;
        }
    }
}
