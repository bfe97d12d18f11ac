/*
 * Runs the remote screen against an in-process CompanionServer on loopback, records each command
 * line the server receives, and checks which request each button, gesture or typed text produces.
 * Setup points the active computer at the server's TCP port and at a VLC port nobody listens on,
 * builds the screen, and waits until RemoteController.INSTANCE is connected. openProgram and
 * openPcTab bring a page into view. gated checks that a button shows the purchase dialog and sends
 * nothing until its product is bought. received polls the recorded lines for a request. Teardown
 * destroys the screen before stopping the server.
 */
package velnetec.android.vlcmobileremote.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import companion.CompanionServer;
import velnetec.android.vlcmobileremote.VMRApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.callbacks.RemoteControlTask;
import app.remote.RemoteController;
import app.remote.TcpClientTask;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.MenuEntry;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.AppState;

/**
 * The PC companion's remote screens against the stand-in server: the remote screen
 * of a computer that authenticated (as the launcher leaves it), its pages and their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionScreensTest {
    @Rule public final AppState appState = new AppState();
    CompanionServer server;
    /**
     * The server's callback adds lines while the test streams over them; a copy-on-write list lets
     * that iteration run without a ConcurrentModificationException.
     */
    final List<String> lines = new CopyOnWriteArrayList<>();
    ActivityController<RemoteControlActivity> activity;
    RemoteControlActivity screen;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick free ports; the TCP one is read back below from server.tcp.
        server = new CompanionServer("--udp-port", "0", "--tcp-port", "0", "--password", "pw", "--host", "127.0.0.1");
        server.onCommand = lines::add;
        server.start();
        VLCServer computer = new VLCServer("127.0.0.1");
        computer.name = "Study PC";
        computer.vmrTCPServerPort = String.valueOf(server.tcp.getLocalPort());
        computer.vmrWebServerPort = "5918";
        computer.VMRServerPassword = "pw";
        computer.isAuthenticationEnabled = "true";
        computer.vmrVersion = "1.0";
        // This port was bound and released a moment ago, so requests to VLC find nothing there;
        // startsVlcOnThePc relies on that.
        computer.vlcPort = String.valueOf(closedPort());
        ActiveServer.setServer(computer, 0);
        activity = Robolectric.buildActivity(RemoteControlActivity.class).setup();
        screen = activity.get();
        // Asserted here so that a test without a connection fails in setup rather than at its
        // first command.
        assertTrue(waitFor(() -> RemoteController.INSTANCE.connection != null && RemoteController.INSTANCE.connection.connected));
    }

    @After
    public void tearDown() throws Exception {
        // The screen goes first, so its connection is closed before the server it talks to stops.
        activity.pause().stop().destroy(); // closes the connection
        server.stop();
    }

    static int closedPort() throws Exception {
        // The try-with-resources closes the socket on return, leaving a port number with nothing
        // listening on it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AppState.waitFor(condition, 50);
    }

    long count(String text) {
        // A plain substring count over every line, used where a test needs exact repeat counts,
        // not just presence.
        return lines.stream().filter(l -> l.contains(text)).count();
    }

    /** The command line the server received with this request. */
    boolean received(String request) throws InterruptedException {
        // The quotes on both sides make the match exact: "…key=tab" does not match a request that
        // only begins with it.
        return waitFor(() -> lines.stream().anyMatch(l -> l.contains("\"request\":\"" + request + "\"")));
    }

    /** Opens the program list with the program tab and taps the program at this position. */
    View openProgram(int position) throws Exception {
        View tab = screen.findViewById(R.id.menu_tools);
        // At most three clicks, stopping as soon as the container shows; if it never shows, the
        // visibility assertion below fails instead of the loop running on.
        for (int i = 0; i < 3 && screen.remoteContainer.getVisibility() != View.VISIBLE; i++) {
            tab.performClick();
            idle(100);
        }
        RecyclerView grid = screen.menuGrid;
        // An exact 1000 by 3000 layout makes the grid bind its holders and give them bounds;
        // without it the holder lookup finds nothing and the touch coordinates are all zero.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 3000);
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        // 10 px inside the item's top-left corner, so both touch events land on that item.
        float x = item.getLeft() + 10, y = item.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
        // Position 4 opens the pager fragment; every other position opens its menu entry's own
        // fragment.
        Fragment page = position == 4 ? screen.pagerFragment : ((MenuEntry) screen.menuItems.get(position)).fragment;
        assertTrue(page.isVisible());
        return page.getView();
    }

    /** Opens a page of the PC input pane with its bottom tab. */
    View openPcTab(int tab, Fragment page) {
        screen.findViewById(tab).performClick();
        idle(200);
        assertTrue(page.isVisible());
        return page.getView();
    }

    /** A gated button: unpaid it shows the purchase dialog and sends nothing; bought, it sends. */
    void gated(View page, int button, String product, String request) throws Exception {
        page.findViewById(button).performClick();
        idle(100);
        // Unpaid, the click must leave a dialog showing; it is dismissed so the paid click below
        // is not blocked by it.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Checked right away, not polled: a paid-only request that went out here would already be
        // in the lines or follow later, and this guards the immediate case.
        assertFalse(lines.stream().anyMatch(l -> l.contains(request)));
        VMRApplication.recordPurchase(product);
        page.findViewById(button).performClick();
        // After the purchase the same click must send the request, so received polls for it.
        assertTrue(received(request));
    }

    /** A program page: a gated control key, and its launch button (never gated). */
    void programPage(int position, int button, String product, String key, int launch, String site) throws Exception {
        View page = openProgram(position);
        // Each program's control key is sent as a keyboard command.
        gated(page, button, product, "/requests/keyboard/command?key=" + key);
        page.findViewById(launch).performClick();
        // The launch button sends launch_url with the site, with no purchase needed.
        assertTrue(received("/requests/system/command?key=launch_url&value=" + site));
    }

    @Test
    public void mediaKeys() throws Exception {
        View page = openPcTab(R.id.menu_remote_browse, screen.playlistListener);
        page.findViewById(R.id.play_pause_button).performClick();
        assertTrue(received("/requests/keyboard/command?key=media_play_pause"));
        page.findViewById(R.id.next_button).performClick();
        assertTrue(received("/requests/keyboard/command?key=media_next"));
    }

    @Test
    public void netflix() throws Exception {
        programPage(5, R.id.netflix_pause_button, "netflixcontrols", "netflix_pause", R.id.next, "https://netflix.com");
    }

    @Test
    public void prime() throws Exception {
        programPage(6, R.id.prime_forward, "amazonprimecontrols", "prime_forward", R.id.prime_back_btn, "https://primevideo.com");
    }

    @Test
    public void hbo() throws Exception {
        programPage(8, R.id.hbo_pause_play, "hbocontrols", "hbo_pause_play", R.id.hbo_back_btn, "https://hbo.com");
    }

    @Test
    public void hulu() throws Exception {
        programPage(9, R.id.hulu_backward, "hulucontrols", "hulu_backward", R.id.hulu_back_btn, "https://hulu.com");
    }

    @Test
    public void hotstar() throws Exception {
        programPage(10, R.id.hotstar_right, "controls_hot_star", "hotstar_right", R.id.hotstar_back_btn, "https://hotstar.com");
    }

    @Test
    public void browser() throws Exception {
        programPage(11, R.id.browser_forward, "internetbrowsercontrols", "browser_forward", R.id.browser_back_btn, "https://");
    }

    @Test
    public void numpad() throws Exception {
        View page = openProgram(12);
        // A digit key is sent as text input with the digit as its value.
        gated(page, R.id.numpad_num_7, "mousekeyboardcontrols", "/requests/keyboard/command?key=textinput&value=7");
        page.findViewById(R.id.numpad_enter).performClick();
        assertTrue(received("/requests/keyboard/command?key=enter"));
    }

    @Test
    public void systemPower() throws Exception {
        View page = openPcTab(R.id.menu_system_power, screen.settingsListener);
        gated(page, R.id.system_power_reboot_button, "systempowercontrols", "/requests/keyboard/command?key=restart");
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void mouseTouchpadAndKeyboard() throws Exception {
        View page = openPcTab(R.id.menu_remote, screen.browseListener);
        // the pad's help list names each gesture and says what it does
        RecyclerView help = page.findViewById(R.id.info_recycler_view);
        RecyclerView.Adapter adapter = help.getAdapter();
        // A holder is created and bound directly for position 0, so the first help row can be read
        // without laying out the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(help, 0);
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        assertEquals(screen.getString(R.string.mouse_one_tap_title), ((TextView) row.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(screen.getString(R.string.mouse_one_tap_desc), ((TextView) row.findViewById(R.id.textViewSubtitle)).getText().toString());
        gated(page, R.id.mouse_right_button, "mousekeyboardcontrols", "/requests/mouse/command?key=right_button_click");
        // a finger dragged 30 px right, at the default sensitivity 2
        View pad = page.findViewById(R.id.mousepad_touch_area);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 100);
        touch(pad, MotionEvent.ACTION_MOVE, 130, 100);
        touch(pad, MotionEvent.ACTION_UP, 130, 100);
        // 30 px divided by 2 gives delta_x 15; y did not change, so delta_y is 0.
        assertTrue(received("/requests/mouse/command?key=move_by&delta_x=15&delta_y=0"));
        View left = page.findViewById(R.id.mouse_left_button);
        touch(left, MotionEvent.ACTION_DOWN, 1, 1);
        touch(left, MotionEvent.ACTION_UP, 1, 1);
        // Down and up on the left button arrive as two separate requests, not as one click.
        assertTrue(received("/requests/mouse/command?key=left_button_down"));
        assertTrue(received("/requests/mouse/command?key=left_button_up"));
        TextView text = page.findViewById(R.id.text_input);
        text.append("Hi there");
        // The space is URL-encoded as %20 in the value.
        assertTrue(received("/requests/keyboard/command?key=textinput&value=Hi%20there"));
        // a keyboard that rewrites the word being typed: only what is new is sent
        ((android.widget.EditText) text).getText().replace(0, 8, "Hi there!");
        assertTrue(received("/requests/keyboard/command?key=textinput&value=!"));
        assertEquals(1, count("value=Hi%20there"));
        // the soft keyboard's backspace
        text.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        assertTrue(received("/requests/keyboard/command?key=backspace"));
    }

    @Test
    public void quickActions() throws Exception {
        View page = openPcTab(R.id.menu_playlist, screen.vlcCloseDialog);
        View switchWindow = page.findViewById(R.id.switch_button);
        switchWindow.performClick();
        assertTrue(received("/requests/keyboard/command?key=switch_window"));
        // held: alt down, then tab 100 ms later and every 500 ms until the finger lifts (3 in 1.2 s)
        switchWindow.performLongClick();
        // Running the main looper 1200 ms fires the repeats at 100, 600 and 1100 ms, three tabs in
        // all.
        idle(1200);
        // Lifting the finger ends the hold and releases alt.
        touch(switchWindow, MotionEvent.ACTION_UP, 1, 1);
        assertTrue(received("/requests/keyboard/command?key=alt_mouse_down"));
        assertTrue(received("/requests/keyboard/command?key=alt_mouse_up"));
        assertTrue(waitFor(() -> count("key=tab") >= 3));
        long tabs = count("key=tab");
        // A further second with the finger up must add no more tabs.
        idle(1000);
        // then a click, whose line follows any tab the clock would still have repeated
        switchWindow.performClick();
        assertTrue(waitFor(() -> count("key=switch_window") == 2));
        // The tab count taken before the click still holds, so the repeat stopped when the finger
        // lifted.
        assertEquals(tabs, count("key=tab"));
        page.findViewById(R.id.remote_mouse_button).performClick();
        assertTrue(received("/requests/keyboard/command?key=remote_mouse"));
    }

    @Test
    public void startsVlcOnThePc() throws Exception {
        // VLC does not answer (its port is closed): with the VLC page in view, the app asks the PC
        // to start VLC, on opening the screen and again when the screen is left and opened again
        assertTrue(received("/requests/vlc/command?key=start_vlc"));
        // The first screen is destroyed and its lines cleared, so the second start_vlc must come
        // from the new screen.
        activity.pause().stop().destroy();
        lines.clear();
        activity = Robolectric.buildActivity(RemoteControlActivity.class).setup();
        assertTrue(received("/requests/vlc/command?key=start_vlc"));
    }

    @Test
    public void aPasswordWithAQuoteAndASlashReachesThePc() throws Exception {
        // The server and the client get the same password with a quote and a slash, characters
        // that need escaping in the command line; the play command must still be accepted.
        server.options.put("password", "p\"w/");
        RemoteController.INSTANCE.password = "p\"w/";
        View page = openPcTab(R.id.menu_remote_browse, screen.playlistListener);
        page.findViewById(R.id.play_pause_button).performClick();
        assertTrue(received("/requests/keyboard/command?key=media_play_pause"));
    }

    @Test
    public void aComputerWithoutItsPortShowsTheErrorAndStays() {
        ActiveServer.currentServer.vmrTCPServerPort = "";
        screen.swipeRefresh.setRefreshing(true);
        // Run on the test thread, so by the next line the empty port has already been handled.
        new RemoteControlTask(screen, 0).run();
        assertFalse(screen.swipeRefresh.isRefreshing());
        // The error stops the refresh indicator but leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aConnectionThePcClosesEnds() throws Exception {
        try (java.net.ServerSocket pc = new java.net.ServerSocket(0)) {
            TcpClientTask task = new TcpClientTask(new RemoteController(), "127.0.0.1", pc.getLocalPort());
            Thread client = new Thread(() -> task.doInBackground());
            // As a daemon, a client stuck reading cannot keep the test JVM alive.
            client.setDaemon(true);
            client.start();
            // Accepting and closing at once gives the client an immediate end of stream.
            pc.accept().close();
            // The join is bounded by 3000 ms, so a client that keeps reading fails the assertion
            // instead of hanging the test.
            client.join(3000);
            assertFalse("the client stops reading at the end of the stream", client.isAlive());
        }
    }
}
