package app.ui2;

import velnetec.android.vlcmobileremote.R;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.util.TypedValue;

import app.ads.TabIntent;
import app.base.ActivityContext;
import app.browser.ObserverList;
import app.theming.ColorParams;

public class SettingsFragment extends PreferenceFragment {
    public LinkOpener listener;

    /**
     * Opens url in a custom tab styled with the theme's dark primary color and slide animations.
     */
    public final void openUrl(String url) {
        ObserverList builder = new ObserverList(0);
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
        ((ColorParams) builder.colorParams).toolbarColor = getActivity().getColor(typedValue.resourceId)|0xFF000000;
        builder.startAnimations = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.slide_out_left);
        // The exit animation reverses the entry slide, so closing the tab slides back out to the
        // right.
        Bundle bndlanimation = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
        ((Intent)builder.intent).putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bndlanimation);
        TabIntent customTabsIntent = builder.build();
        Context activity = getActivity();
        Uri uri = Uri.parse(url);
        Intent intent = (Intent) customTabsIntent.intent;
        intent.setData(uri);
        activity.startActivity(intent, (Bundle) customTabsIntent.startAnimationBundle);
    }

    /**
     * The hosting activity must implement LinkOpener; any other activity fails here with a
     * ClassCastException.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.listener = (LinkOpener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        try {
            // The summary shows the app's version name. If the package lookup fails, the summary
            // is left as the resource set it and only a stack trace is printed.
            findPreference("about_key").setSummary(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The second argument picks the action in PreferenceClickHandler; keep these values and
        // that switch in step.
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
    }

    /**
     * The title is set on every resume, so it is restored when this fragment returns from the back
     * stack. The activity must be an ActivityContext.
     */
    public void onResume() {
        super.onResume();
        ((ActivityContext) getActivity()).getTitleBar().setTitleText(getString(R.string.menu_settings));
    }
}
