/*
 * Builds the settings screen from an XML preference resource and attaches listeners to individual
 * preferences found by key. The host activity is cast to both listener interfaces in onAttach;
 * nested screen clicks and the notification-disable dialog later call back into it. onCreate does
 * several things: it hides the phone-state permission entry when it is not needed, restarts
 * MainActivity on a theme change, asks for confirmation before notifications are turned off,
 * disables two premium-only settings and sets up UDP port validation. Changes to the four
 * notification button lists rebuild the notification handler after a half-second delay.
 */
package velnetec.android.vlcmobileremote.fragments;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.handlers.NotificationHandler;
import velnetec.android.vlcmobileremote.handlers.PermissionHandler;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.tools.VMRListPreference;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class VMRPreferenceFragment
    extends PreferenceFragment
    implements Preference.OnPreferenceChangeListener
{
    /**
     * Set from the host activity in onAttach; told about every nested PreferenceScreen click
     * through onPreferenceTreeClick.
     */
    private OnFragmentInteractionListener1 mFragmentInteraction1;
    /**
     * Set from the host activity in onAttach; notified half a second after the user confirms
     * turning notifications off.
     */
    private OnFragmentInteractionListener2 mFragmentInteraction2;

    public interface OnFragmentInteractionListener1 {
        void updateInteraction1(Preference pref);
    }

    public interface OnFragmentInteractionListener2 {
        void updateInteraction2();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host must implement both interfaces. A failed cast is rethrown with the activity's
        // name, so a wrong host fails at attach time rather than on the first callback.
        try {
            mFragmentInteraction1 = (OnFragmentInteractionListener1)activity;
            mFragmentInteraction2 = (OnFragmentInteractionListener2)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);

        // Load the general preference screen from an XML resource file
        addPreferencesFromResource(R.xml.preferences_layout);
        // The key must name a nested screen in the XML for this cast to hold. The permission entry
        // is later removed from this screen.
        final PreferenceScreen preferenceScreen =
            (PreferenceScreen)findPreference("on_call_setting_key");
        preferenceScreen.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference p) {
                // The nested screen shows in its own dialog; the icon of its home view is replaced
                // only when that view exists.
                ImageView logo = (ImageView)preferenceScreen.getDialog().getWindow().
                    findViewById(android.R.id.home);
                if(logo  != null){
                    logo.setImageResource(R.drawable.ic_action_settings);
                }

                // Returning false leaves the click unhandled, so the default behaviour still opens
                // the nested screen.
                return false;
            }
        });

        final Preference requestPhoneStatePermissionPreference =
                findPreference("phone_state_permission_info_key");

        requestPhoneStatePermissionPreference.setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                new PermissionHandler().requestPhoneStatePermission(getActivity());
                return false;
            }
        });

        // The entry stays only when the permission is missing and the user is premium. For
        // example, a premium user without the permission keeps it, and a non-premium user never
        // sees it.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED ||
                !VMRApplication.getIsPremiumUser())
            preferenceScreen.removePreference(requestPhoneStatePermissionPreference);

        final ListPreference list = (ListPreference)this.getPreferenceScreen()
            .findPreference("theme_chooser_key");

        list.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference p, Object newValue)
            {
                // findIndexOfValue returns -1 for a value that is not among the list's entry
                // values, so only a known theme triggers the restart.
                int index = list.findIndexOfValue(newValue.toString());
                if (index != -1)
                {
                    /* restart MainActivity */
                    VMRPreferenceFragment.this.getActivity().finish();
                    // Finishing the activity and relaunching it with CLEAR_TASK and NEW_TASK
                    // rebuilds the task from a fresh MainActivity under the new setting.
                    Intent i = new Intent(VMRPreferenceFragment.this.getActivity(),
                            MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    VMRPreferenceFragment.this.getActivity().startActivity(i);
                }
                // Returning true accepts the value whether or not the restart happened.
                return true;
            }
        });

        ((VMRListPreference)this.getPreferenceScreen()
            .findPreference("notification_first_button_key"))
            .setOnPreferenceChangeListener(this);

        ((VMRListPreference)this.getPreferenceScreen()
            .findPreference("notification_second_button_key"))
            .setOnPreferenceChangeListener(this);

        ((VMRListPreference)this.getPreferenceScreen()
            .findPreference("notification_fourth_button_key"))
            .setOnPreferenceChangeListener(this);

        ((VMRListPreference)this.getPreferenceScreen()
            .findPreference("notification_fifth_button_key"))
            .setOnPreferenceChangeListener(this);

        // This listener fires after the switch has already flipped and stored its new value.
        this.getPreferenceScreen().findPreference("enable_notifications_key")
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {

                        if(!VMRApplication.SH.getIsNotificationEnabledValue())
                        {
                            // The switch has already been toggled, so a disabled value means the user
                            // just turned notifications off. Ask whether that is really intended.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.disable_notification_dialog_title)
                                    .setMessage(R.string.disable_notification_dialog_message)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // On OK, unchecked and false are set again, then the
                                            // host is notified after 500 ms through
                                            // updateInteraction2.
                                            SwitchPreference pref = (SwitchPreference) VMRPreferenceFragment.this.getPreferenceScreen().findPreference("enable_notifications_key");
                                            pref.setChecked(false);
                                            VMRApplication.SH.setIsNotificationEnabledValue(false);

                                            new Handler().postDelayed(new Runnable() {  // half a second delay

                                                    public void run() {
                                                        mFragmentInteraction2.updateInteraction2();
                                                    }
                                                }, 500);

                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // On Cancel, both the stored value and the switch go
                                            // back to enabled, undoing the toggle. Dismissing the
                                            // dialog any other way runs neither listener, so
                                            // notifications stay off and the host is not notified.
                                            SwitchPreference pref = (SwitchPreference) VMRPreferenceFragment.this.getPreferenceScreen().findPreference("enable_notifications_key");
                                            VMRApplication.SH.setIsNotificationEnabledValue(true);
                                            pref.setChecked(true);
                                        }
                                    })
                                    .show();
                        }



                        return false; // Allow the default handler to process as well.
                    }
                }
        );


        // Without premium features these two settings stay visible but cannot be changed.
        if (!VMRApplication.isPremiumFeaturesEnabled())
        {
            getPreferenceScreen().findPreference("pause_media_on_call_key").setEnabled(false);
            getPreferenceScreen().findPreference("device_volume_button_key").setEnabled(false);
        }

        SetupUDPPortEditTextPreference();
    }

    /**
     * Default handling runs first. Only nested screens are forwarded to the host, and false is
     * returned in every case.
     */
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        super.onPreferenceTreeClick(preferenceScreen, preference);

        if ( preference instanceof PreferenceScreen )
        {
            mFragmentInteraction1.updateInteraction1(preference);


        }

        return false;
    }

    /**
     * Shared change listener for the four notification button lists. Returning true lets the
     * preference store the new value, and the delayed task then replaces GetStatusService.NH with
     * a new NotificationHandler. The replacement happens only if VLCCurrentTrackHelper reports a
     * connection has been made.
     */
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Rebuild the notification shortly after a notification button setting changes
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (VLCCurrentTrackHelper.GetInstance().hasConnected)
                    GetStatusService.NH = new NotificationHandler(
                            getActivity());
            }
        }, 500L);
        return true;
    }
    /**
     * Adds validation, a summary showing the current port, cursor placement and sign stripping to
     * the UDP port field.
     */
    void SetupUDPPortEditTextPreference()
    {
        final EditTextPreference udpPortEditTextPreference = (EditTextPreference)this.getPreferenceScreen().findPreference("vmr_connect_udp_port");
        final EditText udpPortEditText = udpPortEditTextPreference.getEditText();

        udpPortEditTextPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                int port;

                try
                {
                    // Only integers above 1000 are accepted. For example, "8080" becomes the
                    // summary and is saved. "1000", "abc" and an empty entry fall through to the
                    // toast, and returning false discards them.
                    port = Integer.parseInt(newValue.toString());
                    if(port>1000)
                    {
                        udpPortEditTextPreference.setSummary(newValue.toString());
                        return true;
                    }
                }
                catch (Exception ex){}

                Toast.makeText(getActivity(),R.string.udp_port_minimum_number,Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        // The summary starts from the stored port, so the current value is visible before any
        // edit.
        udpPortEditTextPreference.setSummary(VMRApplication.SH.getVMRConnectUDPPort());

        udpPortEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Keep the cursor at the end of the text when the field gains focus

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the cursor moves to the end of the existing text.
                if(hasFocus)
                    udpPortEditText.setSelection(udpPortEditText.getText().length());

            }
        });

        udpPortEditText.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count){}

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A negative number is rewritten as its absolute value, so "-5" becomes "5".
                    // setText calls this watcher again, but "5" passes the check unchanged. Text
                    // that is not a number throws and is left as typed.
                    int num = Integer.parseInt(s.toString());
                /* replace a negative number with its absolute value */
                    if (num < 0) {
                        udpPortEditText.setText(Integer.toString(num * -1));
                        udpPortEditText.setSelection(udpPortEditText
                                .getText().length());
                    }
                }
                catch (Exception ex) {}
            }

        });
    }
}
