/*
 * Handles clicks on the about-section preferences of SettingsFragment, with index picking the
 * target. 0 puts CreditsFragment into the activity's main layout and adds it to the back stack, 1
 * to 3 open fixed web pages through the fragment's openUrl, and any other value opens a testers'
 * forum page.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.InfoActivity;
import velnetec.android.vlcmobileremote.R;

import android.preference.Preference;

public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    public final int index;
    public final SettingsFragment owner;

    public PreferenceClickHandler(SettingsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (index) {
            // Relies on the fragment's listener being the InfoActivity that holds main_layout; the
            // back stack entry lets Back return to settings.
            case 0:
                ((InfoActivity) owner.listener)
                        .getFragmentManager().beginTransaction()
                        .replace(R.id.main_layout, new CreditsFragment())
                        .addToBackStack("Credit Fragment")
                        .commit();
                break;
            case 1:
                owner.openUrl("https://media-controller.example/tips/");
                break;
            case 2:
                owner.openUrl("https://media-controller.example/faq/");
                break;
            case 3:
                owner.openUrl("https://media-controller.example");
                break;
            default:
                owner.openUrl("https://forum.example/beta-testers");
        }
        // Returning false reports the click as not consumed, so the preference's default click
        // handling still runs.
        return false;
    }
}
