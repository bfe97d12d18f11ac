/*
 * Builds the settings screen from an XML preference resource and attaches click and change
 * handlers to its entries. The about entries open the credits screen or web pages. Web pages go
 * through openUrl, which opens a custom-tab intent colored with the theme's primary-dark color and
 * animated with slide transitions. Other handlers cover theme, UDP port, call handling,
 * notification buttons, auto-connect and mouse sensitivity, and some of them defer work through a
 * Handler. onAttach must run before any handler that uses listener.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.util.TypedValue;

import app.ads.TabIntent;
import app.base.ActivityContext;
import app.browser.ObserverList;
import app.theming.ColorParams;
import app.ui3.SensitivityDialogFragment;
import ui.SettingsTask;
import velnetec.android.vlcmobileremote.model.ActionRunnable;

public class SettingsFragment extends PreferenceFragment {
    /**
     * The hosting activity, stored in onAttach; PreferenceClickHandler casts it to reach the
     * fragment manager.
     */
    public LinkOpener listener;

    public final void openUrl(String url) {
        ObserverList builder = new ObserverList(0);
        TypedValue typedValue = new TypedValue();
        // The attribute resolves to a color resource id, which getColor turns into a value. The OR
        // with 0xFF000000 forces full opacity, so 0x00123456 becomes 0xFF123456.
        getActivity().getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        ((ColorParams) builder.colorParams).toolbarColor = getActivity().getColor(typedValue.resourceId)|0xFF000000;
        // The page enters sliding in from the right; the bundle below, passed as the
        // exit-animation extra, slides the other way.
        builder.startAnimations = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        Bundle bndlanimation = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
        ((Intent)builder.intent).putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bndlanimation);
        TabIntent customTabsIntent = builder.build();
        Context activity = getActivity();
        Uri uri = Uri.parse(url);
        Intent intent = (Intent) customTabsIntent.intent;
        intent.setData(uri);
        // The start-animation bundle goes with the intent so the custom entry animation applies.
        activity.startActivity(intent, (Bundle) customTabsIntent.startAnimationBundle);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time, naming the activity, when the host cannot act as a LinkOpener.
            this.listener = (LinkOpener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        try {
            // The about entry's summary shows the installed version name; if the lookup fails, the
            // error is only printed and the summary stays as set in XML.
            findPreference("about_key").setSummary(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findPreference("credits_key").setOnPreferenceClickListener(
                new PreferenceClickHandler(this, 0));
        findPreference("pro_tips_key").setOnPreferenceClickListener(
                new PreferenceClickHandler(this, 1));
        findPreference("faq_key").setOnPreferenceClickListener(
                new PreferenceClickHandler(this, 2));
        findPreference("visit_our_site_key").setOnPreferenceClickListener(
                new PreferenceClickHandler(this, 3));
        findPreference("beta_tester_key").setOnPreferenceClickListener(
                new PreferenceClickHandler(this, 4));
        // The other handlers: theme (restarts the launcher), UDP port (above 1000), call handling.
        ListPreference themeList = (ListPreference) findPreference("theme_chooser_key");
        // Each PreferenceChangeHandler receives the preference it watches, with kind 0 for the
        // theme and kind 1 for the port.
        themeList.setOnPreferenceChangeListener(new PreferenceChangeHandler(this, themeList, 0));
        EditTextPreference udpPort = (EditTextPreference) findPreference("vmr_connect_udp_port");
        // The port entry's summary starts as the stored port text.
        udpPort.setSummary(udpPort.getText());
        udpPort.setOnPreferenceChangeListener(new PreferenceChangeHandler(this, udpPort, 1));
        findPreference("phone_state_permission_info_key").setOnPreferenceClickListener(new PreferenceClickHandler2(0, this));
        findPreference("pause_media_on_call_key").setOnPreferenceClickListener(new PreferenceClickHandler2(1, this));
        PreferenceScreen callScreen = (PreferenceScreen) findPreference("on_call_setting_key");
        // The call-settings handler receives the PreferenceScreen itself rather than the fragment.
        callScreen.setOnPreferenceClickListener(new PreferenceClickHandler2(2, callScreen));
        // A changed notification button rebuilds the notification (ActionRunnable kind 20), once
        // the new value is stored.
        Preference.OnPreferenceChangeListener notificationButtons = (preference, newValue) -> {
            // Returning true accepts the value; the runnable is posted 500 ms later on this
            // thread's looper, so it runs after this callback has returned.
            new Handler().postDelayed(new ActionRunnable(20, this), 500L);
            return true;
        };
        // One listener instance is shared by all four keys.
        for (String key : new String[]{"notification_first_button_key", "notification_second_button_key", "notification_fourth_button_key", "notification_fifth_button_key"}) {
            findPreference(key).setOnPreferenceChangeListener(notificationButtons);
        }
        // Auto-connect turned off stops the host discovery service (ActionRunnable kind 19).
        findPreference("auto_connect_to_vlc_even_app_closed").setOnPreferenceChangeListener((preference, newValue) -> {
            // Only a change to false does any work; turning the option on just stores the value,
            // and the cast expects a Boolean value.
            if (!(Boolean) newValue) {
                new Handler().post(new ActionRunnable(19, new SettingsTask(new SettingsTask.Owner(this))));
            }
            return true;
        });
        findPreference("mouse_settings_key").setOnPreferenceClickListener(preference -> {
            // Opens the sensitivity dialog through the fragment manager under the tag
            // "mouse_settings".
            new SensitivityDialogFragment().show(getFragmentManager(), "mouse_settings");
            return true;
        });
    }

    /**
     * The title is set again on every resume.
     */
    public void onResume() {
        super.onResume();
        ((ActivityContext) getActivity()).getTitleBar().setTitleText(getString(R.string.menu_settings));
    }
}
