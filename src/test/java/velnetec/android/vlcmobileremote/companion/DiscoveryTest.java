/*
 * Runs a CompanionServer on the loopback address and drives MainActivity under Robolectric to test
 * discovery, the password exchange and reconnection at start. Before each test the server is
 * started with ephemeral ports. The app's UDP discovery preference is pointed at the server's
 * port, and one computer saved only by its address is put in the store. After each test the server
 * is stopped. Tests share authenticate, which waits for the discovered row, taps it, types a
 * password into the dialog and confirms. It then pumps the main looper until the dialog fragment
 * is gone.
 */
package velnetec.android.vlcmobileremote.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import companion.CompanionServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** Discovery of the PC companion (stand-in server on 127.0.0.1), as the launcher runs it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Rule public final AppState appState = new AppState();
    CompanionServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick free ports, so the real ports are read back from the
        // server's udp and tcp sockets; the password pw and name Study PC are what the tests later
        // expect to see.
        server = new CompanionServer("--udp-port", "0", "--tcp-port", "0", "--password", "pw",
                "--name", "Study PC", "--host", "127.0.0.1");
        // Command lines reaching the server are dropped; these tests only check discovery and
        // authentication.
        server.onCommand = line -> { };
        server.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The value is written with commit, which is synchronous, so the discovery port is in
        // place before any activity is built and starts searching.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("vmr_connect_udp_port", String.valueOf(server.udp.getLocalPort())).commit();
        // the computer was saved once by its address
        app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(context, 28);
        // The computer has only an address and no name, so theRightPasswordOpensTheRemoteScreen
        // later finds it under the default name Computer 1.
        store.addServer(new VLCServer("127.0.0.1"));
        store.saveServers();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Polls the condition through AppState; tests assert on the returned boolean.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AppState.waitFor(condition, 50);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void launcherListsTheDiscoveredComputer() throws Exception {
        // setup runs the activity through create, start and resume; the row only appears once the
        // server answers discovery, so the check is polled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = activity.findViewById(R.id.my_recycler_view);
        assertTrue(waitFor(() -> shows(list, "Study PC")));
    }

    /** Taps the discovered computer and answers the password dialog. */
    static MainActivity authenticate(String password) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.my_recycler_view);
        assertTrue(waitFor(() -> shows(list, "Study PC")));
        // The discovered computer is expected in the first row, ahead of the computer saved by
        // address.
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // 10 px in from the row's top-left corner keeps both touch events inside the row.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the list sees a tap
        // rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Half a second of looper time lets the click handler run and show the password dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_input_field)).setText(password);
        // The fragment is looked up before the click so its isAdded state can be polled once the
        // click has started the connection.
        Fragment passwordDialog = activity.getFragmentManager().findFragmentByTag("VMR Password Dialog");
        // The reply on 127.0.0.1 comes faster than on a network: until the dialog has gone, the
        // connect thread waits to post to the main thread.
        synchronized (Looper.getMainLooper().getQueue()) {
            // The click happens while the queue lock is held, so the connect thread started by it
            // cannot post its result until the loop below lets the dialog be removed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs main-thread tasks one at a time and flushes fragment transactions on each pass,
            // stopping as soon as the password dialog fragment is detached.
            while (passwordDialog.isAdded()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                activity.getFragmentManager().executePendingTransactions();
            }
        }
        return activity;
    }

    @Test
    public void theRightPasswordOpensTheRemoteScreen() throws Exception {
        // With the right password the launcher starts RemoteControlActivity and saves the
        // discovered computer in first place with its name, TCP port and password.
        MainActivity activity = authenticate("pw");
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RemoteControlActivity.class.getName());
        }));
        // serverStore.first is read as a raw List of VLCServer entries in the order the launcher
        // shows them.
        VLCServer saved = (VLCServer) ((List) VMRApplication.serverStore.first).get(0);
        assertEquals("Study PC", saved.getName());
        assertEquals(String.valueOf(server.tcp.getLocalPort()), saved.vmrTCPServerPort);
        assertEquals("pw", saved.VMRServerPassword);
        // the computer saved by its address is another row and stays saved
        assertEquals(2, ((List) VMRApplication.serverStore.first).size());
        assertEquals("Computer 1", ((VLCServer) ((List) VMRApplication.serverStore.first).get(1)).getName());
    }

    @Test
    public void aWrongPasswordAsksAgain() throws Exception {
        MainActivity activity = authenticate("nope");
        // first is the password dialog just answered; a different dialog that is showing means the
        // password was asked for again.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()));
        // No activity may have been started, because the remote screen must not open after a
        // refused password.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void theLastConnectedComputerIsConnectedAtStart() throws Exception {
        // The VLC peer accepts the password secret and counts the requests it receives;
        // try-with-resources closes it when the test ends.
        try (VlcPeer vlc = new VlcPeer("secret")) {
            VLCServer last = new VLCServer("127.0.0.1");
            last.name = "Desk";
            last.vlcPort = String.valueOf(vlc.port());
            last.vlcPassword = "secret";
            // The online mark on the first stored entry is what the launcher acts on at start to
            // connect without a tap.
            last.setOnline(true);
            app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(ApplicationProvider.getApplicationContext(), 28);
            ((List) store.first).add(0, last);
            store.saveServers();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
            assertEquals(RemoteControlActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
            // Shows that the remote screen really polls the peer's status.json, not just that it
            // was started.
            assertTrue(waitFor(() -> vlc.count("/requests/status.json") > 0));
        }
    }
}
