/*
 * Opens the settings screen the way a user reaches it, from the launcher's drawer into
 * InfoActivity, then changes preferences through their rows and dialogs and checks where each new
 * value lands: PlaybackSettings, the status service's notification builder, shared preferences,
 * started intents and dialogs. openSettingsFromTheDrawer runs before each test and fills activity,
 * settings and prefs. The helpers click, choose and ok each drain the main looper afterwards, so a
 * dialog opened by one step is showing for the next; choose and ok act on the latest dialog
 * ShadowDialog recorded.
 */
package velnetec.android.vlcmobileremote.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.remote2.NotificationBuilder;
import app.theme.ThemeSettings;
import app.ui2.CreditsFragment;
import app.ui2.IntSeekBarPreference;
import app.ui2.SettingsFragment;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.InfoActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The settings screen as a user reaches it from the launcher's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public final AppState appState = new AppState();
    InfoActivity activity;
    SettingsFragment settings;
    SharedPreferences prefs;

    @Before
    public void openSettingsFromTheDrawer() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher.findViewById(R.id.drawer_settings).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        idle();
        // The settings fragment lives in InfoActivity's main_layout; the credits test later
        // replaces it in that same container.
        settings = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.main_layout);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    static void idle() {
        // Unlike PremiumTest's idle, this runs only tasks already due and does not advance virtual
        // time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a preference's row in a preference list (the screen's or a nested screen's). */
    static void click(ListView list, String key) {
        // Walks adapter positions rather than visible children, so rows off screen are found too;
        // performItemClick at that position fires the list's item listener, which opens the
        // preference's dialog or nested screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Reached only when no row in the list carries the key.
        fail("no row " + key);
    }

    ListView screen() {
        // android.R.id.list is the ListView the platform preference fragment shows its rows in.
        return settings.getView().findViewById(android.R.id.list);
    }

    /** Picks entry which in the list dialog a ListPreference opened. */
    static void choose(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        idle();
    }

    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void changedSettingsReachTheirReaders() {
        assertEquals("Settings", activity.getSupportActionBar().getTitle().toString());
        assertEquals("1.0", settings.findPreference("about_key").getSummary().toString());

        // skip interval: index 4 is 30 s for VlcPlaybackController's skips
        click(screen(), "velnetec.android.vlcmobileremote.forwardRewindSkipInterval");
        ((IntSeekBarPreference) settings.findPreference("velnetec.android.vlcmobileremote.forwardRewindSkipInterval")).seekBar.setProgress(4);
        ok();
        assertEquals(30, (int) PlaybackSettings.DEFAULT.getSkipInterval());

        // a notification button: the notification is rebuilt with it while VLC is connected
        PlaybackSettings.DEFAULT.statusReceived = true;
        // statusReceived is set first because the notification is rebuilt only while VLC is
        // connected; the finally block restores it and clears the static builder, so later tests
        // start without a connection.
        try {
            click(screen(), "notification_fifth_button_key");
            // Picks entry 23, whose action in buttonActions is "quitvlc".
            choose(23);
            // Advanced by 600 ms of virtual time rather than idled, so work posted with a delay
            // also runs before the builder is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(23, GetStatusService.notificationBuilder.fifthButton);
            assertEquals("quitvlc", NotificationBuilder.buttonActions[GetStatusService.notificationBuilder.fifthButton]);
        } finally {
            PlaybackSettings.DEFAULT.statusReceived = false;
            GetStatusService.notificationBuilder = null;
        }

        // mouse sensitivity: the touchpad reads what the dialog stores
        click(screen(), "mouse_settings_key");
        Dialog mouse = ShadowDialog.getLatestDialog();
        ((android.widget.SeekBar) mouse.findViewById(R.id.mouse_sensitivity_seekbar)).setProgress(5);
        // Progress 5 is stored as sensitivity 1, and it is stored as soon as the seek bar moves,
        // with no OK press.
        assertEquals(1, prefs.getInt("mouse_move_sensitivity", 2));
    }

    @Test
    public void udpPortIsTakenOnlyAboveOneThousand() {
        EditTextPreference port = (EditTextPreference) settings.findPreference("vmr_connect_udp_port");
        // 5916 is shown while nothing is stored.
        assertEquals("5916", port.getSummary().toString());
        // Refused entries are 1000 itself (the bound is strict), 80 below it, a non-number and an
        // empty entry; each must show the same toast and leave the stored port at 5916.
        for (String refused : new String[]{"1000", "80", "abc", ""}) {
            click(screen(), "vmr_connect_udp_port");
            port.getEditText().setText(refused);
            ok();
            assertEquals("The port must be a number above 1000", ShadowToast.getTextOfLatestToast());
            assertEquals("5916", prefs.getString("vmr_connect_udp_port", "5916"));
        }
        // 1001, the smallest accepted port, is stored, and the summary follows it.
        click(screen(), "vmr_connect_udp_port");
        port.getEditText().setText("1001");
        ok();
        assertEquals("1001", prefs.getString("vmr_connect_udp_port", null));
        assertEquals("1001", port.getSummary().toString());
    }

    @Test
    public void themeChangeRestartsTheLauncherInTheNewTheme() {
        click(screen(), "theme_chooser_key");
        // Picks entry 4, which is stored as the string "4".
        choose(4);
        // Choosing a theme finishes the settings screen and restarts MainActivity with NEW_TASK
        // and CLEAR_TASK, so the old task's screens are dropped.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertEquals("4", prefs.getString("theme_chooser_key", null));

        // other screens may have replaced the shared preferences holder meanwhile
        VMRApplication.adManager = null;
        // The launcher is built from the restart intent; theme "4" gives AppTheme_Light_Blue with
        // night mode off.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(R.style.AppTheme_Light_Blue, launcher.getThemeResId());
        assertFalse(ThemeSettings.nightMode);
    }

    @Test
    public void creditsHelpLinksAndCallHandlingOpenFromTheSettings() {
        // The FAQ row opens a VIEW intent carrying the Custom Tabs session extra.
        click(screen(), "faq_key");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://media-controller.example/faq/", link.getDataString());
        assertTrue(link.hasExtra("android.support.customtabs.extra.SESSION"));

        click(screen(), "on_call_setting_key");
        // The call setting opens a nested preference screen in a dialog, and its list is searched
        // with the same click helper.
        ListView calls = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        click(calls, "phone_state_permission_info_key");
        assertEquals("android.permission.READ_PHONE_STATE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // without a purchase the premium call setting shows the unlock dialog
        click(calls, "pause_media_on_call_key");
        assertEquals("Premium setting", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.getLatestDialog().dismiss();

        click(screen(), "credits_key");
        // The credits row swaps the fragment in a FragmentManager transaction that runs later;
        // executing pending transactions makes findFragmentById return the CreditsFragment now.
        activity.getFragmentManager().executePendingTransactions();
        CreditsFragment credits = (CreditsFragment) activity.getFragmentManager().findFragmentById(R.id.main_layout);
        assertNotNull(credits);
        assertTrue(((TextView) credits.getView().findViewById(R.id.fragment_content2)).getText().toString().contains("videolan.org"));
        assertEquals("Credits", activity.getSupportActionBar().getTitle().toString());
    }
}
