package velnetec.android.vlcmobileremote.vlc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.LogHelper;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/**
 * The VLC remote, driven from the launcher against the VlcPeer: tap the saved
 * computer, open its VLC page with the program tab, then use the page's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class VlcRemoteTest {
    @Rule public final AppState appState = new AppState();
    static final String PLAYING = "{\"version\":\"3.0.24 Vetinari\",\"fullscreen\":false,\"rate\":1,\"loop\":false,"
            + "\"repeat\":false,\"random\":true,\"volume\":%d,\"state\":\"playing\",\"time\":30,\"length\":600,"
            + "\"information\":{\"category\":{\"meta\":{\"title\":\"Big Buck Bunny\",\"filename\":\"bbb.mp4\"}}}}";

    VlcPeer peer;
    RemoteControlActivity screen;
    final List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        peer = new VlcPeer("secret");
        playing(256);
    }

    @After
    public void tearDown() {
        // later tests (other areas) must not find these screens started and listening
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        PlaybackSettings.DEFAULT.disconnect();
        app.tasks3.PlaylistFragment2.togglePlayback(false);
        peer.close();
    }

    void playing(int volume) {
        peer.bodies.put("/requests/status.json", String.format(PLAYING, volume));
    }

    /** Saves one computer whose VLC is the peer, with the given saved password. */
    void saveComputer(String password) {
        VLCServer server = new VLCServer();
        server.name = "Desk";
        server.ipAddress = "127.0.0.1";
        server.vlcPort = Integer.toString(peer.port());
        server.vlcPassword = password;
        app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(RuntimeEnvironment.getApplication(), 28);
        ((List) store.first).add(server);
        store.saveServers();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        AppState.waitFor(condition, 100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the saved computer in the launcher's list, opens the remote screen it starts, then its VLC page. */
    void openRemote(String savedPassword) throws Exception {
        saveComputer(savedPassword);
        MainActivity main = open(MainActivity.class, null);
        Intent next = velnetec.android.vlcmobileremote.browse.PageHost.tapFirstComputer(main);
        assertEquals(RemoteControlActivity.class.getName(), next.getComponent().getClassName());
        screen = open(RemoteControlActivity.class, next);
        await(() -> screen.statusBar != null);
        // the program tab closes the PC input pane over the VLC page
        screen.findViewById(R.id.menu_tools).performClick();
        await(() -> PlaybackSettings.DEFAULT.statusReceived);
    }

    <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle(100);
        return c.get();
    }

    app.tasks3.RemoteControlFragment vlcPage() {
        return (app.tasks3.RemoteControlFragment) screen.pagerFragment.viewPager.getAdapter()
                .instantiateItem(screen.pagerFragment.viewPager, 1);
    }

    /** Clicks a view of the VLC page and waits until the peer saw the request. */
    void click(int id, String request) throws InterruptedException {
        vlcPage().getView().findViewById(id).performClick();
        await(() -> peer.count(request) > 0);
        assertEquals(request, 1, peer.count(request));
    }

    @Test
    public void tappingASavedComputerConnectsToItsVlc() throws Exception {
        openRemote("secret");
        assertEquals("127.0.0.1", ActiveServer.currentServer.getHost());
        assertTrue(PlaybackSettings.DEFAULT.statusReceived);
        assertTrue(peer.count("/requests/status.json") > 0);
        assertEquals(View.GONE, screen.progressContainer.getVisibility());
        // the first status loads the browse page's first listing (and starts the playlist)
        await(() -> peer.count("/requests/browse.json") > 0 && peer.count("/requests/playlist.json") > 0);
        assertTrue(peer.requests.contains("/requests/browse.json?uri=file%3A%2F%2F%2F"));
        // the polls keep one link each to VLC
        long polls = peer.count("/requests/status.json");
        idle(3000);
        await(() -> peer.count("/requests/status.json") > polls + 2 && peer.count("/requests/playlist.json") > 2);
        assertEquals(1, peer.links("/requests/status.json?").size());
        assertEquals(1, peer.links("/requests/playlist.json?").size());
    }

    @Test
    public void nowPlayingIsParsedAndShown() throws Exception {
        openRemote("secret");
        await(() -> "Big Buck Bunny".equals(vlcPage().titleText.getText().toString()));
        app.tasks3.RemoteControlFragment page = vlcPage();
        assertEquals("Big Buck Bunny", LogHelper.title);
        assertEquals("playing", LogHelper.state);
        assertEquals("Big Buck Bunny", page.titleText.getText().toString());
        assertEquals(600, page.timeSeekBar.getMax());
        assertEquals(30, page.timeSeekBar.getProgress());
        assertTrue(page.playPauseButton.isSelected());
        assertTrue(page.randomButton.isActivated());
        // the new title fetches the cover art
        await(() -> peer.count("/art") > 0);
        assertEquals(1, peer.count("/art"));
        // later polls on the same link show the next track
        peer.bodies.put("/requests/status.json", String.format(PLAYING, 256).replace("Big Buck Bunny", "Sintel"));
        idle(1000);
        await(() -> "Sintel".equals(vlcPage().titleText.getText().toString()));
        assertEquals(1, peer.links("/requests/status.json?").size());
    }

    @Test
    public void buttonsSendTheirVlcCommands() throws Exception {
        openRemote("secret");
        click(R.id.media_button_pause, "command=pl_pause");
        // the extended controls open from the switch shown at start
        vlcPage().getView().findViewById(R.id.switch_toolbars).performClick();
        assertEquals(View.VISIBLE, vlcPage().altControls.getVisibility());
        click(R.id.media_button_stop, "command=pl_stop");
        click(R.id.media_button_next, "command=pl_next");
        click(R.id.fullscreen, "command=fullscreen");
        click(R.id.toggle_aspect_ratio, "command=key&val=aspect-ratio");
        click(R.id.dvd_nav_up, "command=key&val=nav-up");
        // a command arrives on a connection of its own, apart from the status polls' one link
        java.util.Set<Integer> polls = peer.links("/requests/status.json?");
        assertEquals(1, polls.size());
        java.util.Set<Integer> commands = peer.links("/requests/status.json?command=pl_pause");
        commands.addAll(peer.links("/requests/status.json?command=pl_next"));
        assertEquals(2, commands.size());
        assertTrue(java.util.Collections.disjoint(commands, polls));
        // the gesture button opens the gesture screen
        vlcPage().getView().findViewById(R.id.media_button_gesture).performClick();
        assertEquals(velnetec.android.vlcmobileremote.GestureControlActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Holds a hold-to-repeat button of the VLC page for the given time. */
    void hold(int id, long ms) {
        View button = vlcPage().getView().findViewById(id);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(ms);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void heldDelayButtonsStepTheirOwnDelay() throws Exception {
        openRemote("secret");
        vlcPage().getView().findViewById(R.id.switch_toolbars).performClick();
        hold(R.id.audio_track_delay_increase, 50);
        await(() -> peer.count("delay") > 0);
        hold(R.id.subtitle_delay_decrease, 50);
        await(() -> peer.count("subdelay") > 0);
        assertTrue(peer.count("val=audiodelay-up") > 0);
        assertTrue(peer.count("val=subdelay-down") > 0);
        assertEquals(peer.count("delay"), peer.count("val=audiodelay-up") + peer.count("val=subdelay-down"));
    }

    @Test
    public void seekMovesByTheConfiguredInterval() throws Exception {
        openRemote("secret");
        // AUTO (0): 6 seconds for media longer than 6 minutes
        hold(R.id.media_button_forward, 0);
        await(() -> peer.count("command=seek") > 0);
        assertEquals(1, peer.count("command=seek&val=36"));
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
                .putInt("velnetec.android.vlcmobileremote.forwardRewindSkipInterval", 3).commit();
        // 10 seconds; held, the button repeats every 100 ms, each step from the time the last set
        // (a step that finds no time yet is skipped and the repeat goes on, as the code says)
        hold(R.id.media_button_backward, 500);
        AppState.waitFor(() -> peer.count("command=seek") >= 4, 100);
        java.util.Set<Integer> held = peer.requests.stream().filter(r -> r.contains("command=seek"))
                .skip(1).map(r -> Integer.parseInt(r.substring(r.indexOf("val=") + 4)))
                .collect(java.util.stream.Collectors.toSet());
        assertTrue(held.size() >= 2);
        // each command goes on its own thread, so they may arrive in any order
        assertTrue(held.stream().anyMatch(v -> held.contains(v - 10)));
        assertTrue(held.stream().allMatch(v -> v < 36));
    }

    @Test
    public void volumeStaysUnderTheMaximum() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("max_vlc_volume_key", 50).commit();
        playing(126);
        openRemote("secret");
        // the volume controls open from the other switch shown at start
        vlcPage().getView().findViewById(R.id.switch_toolbars_alt).performClick();
        assertEquals(View.VISIBLE, vlcPage().volumeControls.getVisibility());
        // 126 + 15 steps to 140, over the maximum 50 % (128)
        click(R.id.increase_volume_button, "command=volume&val=128");
        assertTrue(vlcPage().getView().findViewById(R.id.decrease_volume_button).performLongClick());
        await(() -> peer.count("command=key&val=vol-mute") > 0);
        assertEquals(1, peer.count("command=key&val=vol-mute"));
        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        await(() -> peer.count("command=volume&val=115") > 0);
        assertEquals(1, peer.count("command=volume&val=115"));
    }

    @Test
    public void aRefusedPasswordIsAskedForAndSaved() throws Exception {
        saveComputer("wrong");
        // on Wi-Fi as 127.0.0.1: the search tries the saved computers' VLC port on that network
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"));
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.addServer).performClick();
        // VLC answers 401, the saved password is refused too: the password is asked for
        await(() -> main.getFragmentManager().findFragmentByTag("PasswordErrorDialog") != null);
        android.app.DialogFragment dialog = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("PasswordErrorDialog");
        assertTrue(peer.requests.isEmpty());
        ((android.widget.EditText) dialog.getDialog().findViewById(R.id.password_input_field)).setText("secret");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "secret".equals(ActiveServer.currentServer.getPassword()));
        assertEquals("secret", ActiveServer.currentServer.getPassword());
        assertEquals(Integer.toString(peer.port()), ActiveServer.currentServer.getPort());
        assertTrue(((List) velnetec.android.vlcmobileremote.VMRApplication.serverStore.first).contains(ActiveServer.currentServer));
        assertTrue(peer.count("/requests/status.json") > 0);
        // connected: the remote screen opens
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteControlActivity.class.getName(), next.getComponent().getClassName());
    }
}
