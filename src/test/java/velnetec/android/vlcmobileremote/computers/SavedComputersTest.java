/*
 * Drives the launcher and the add screen the way a user would and checks each result twice, once
 * in the visible list and once by reading the store's file directly. The tests add a computer
 * through the first-run sheet or the toolbar and edit or set the default through a row's overflow
 * menu. They delete through that menu and through the contextual action bar, and check the address
 * and password checks on the add screen. seed writes computers through the store before a launcher
 * starts. stored deserializes vlcdata.xml as a Java object stream, so every assertion on it sees
 * what was actually saved. Touch input goes through dispatched MotionEvents and timed looper
 * idling, so taps and long presses reach the list's real handlers.
 */
package velnetec.android.vlcmobileremote.computers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.internal.ads.xp;

import app.ui2.ServerListFragment;
import velnetec.android.vlcmobileremote.AddComputerActivity;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.AppState;

/**
 * Saved computers as a user drives them from the launcher: add through the first-run
 * sheet and the add screen, edit and delete through the row menu and the contextual action bar;
 * each checked in the list and in the store's file, vlcdata.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedComputersTest {
    @Rule public final AppState appState = new AppState();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void addedComputerIsListedStoredAndFoundAgainAfterARestart() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the tasks already due on the main looper so the first-run sheet is showing before
        // it is read.
        idle(0);
        // First start: the sheet of setup choices is open; its last row adds a computer by hand.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_recycler_view);
        // The fourth row of the sheet is the manual add entry; the Linux row at index 2 is used by
        // SetupWizardTest.
        assertEquals("Add Manually (VLC only)", name(choices.getChildAt(3)));
        tap(choices, choices.getChildAt(3));
        AddComputerActivity add = openAddScreen(main);

        // Leading zeros are dropped from each part of the address.
        fill(add, "Office", "127", "000", "00", "1", "secret", "8081", false);
        // A finishing add screen means the form was accepted and saved; refused input leaves it
        // open.
        assertTrue(add.isFinishing());
        // Restarting the launcher makes it reload the list from the store, so the new row appears.
        main.pause().stop().restart().resume();
        idle(0);
        assertEquals(Arrays.asList("Office"), listed(main.get()));

        VLCServer stored = stored().get(0);
        assertEquals(1, stored().size());
        assertEquals("127.0.0.1", stored.getIpAddress());
        assertEquals("secret", stored.getPassword());
        assertEquals("8081", stored.getPort());

        // A new launcher reads the computer back from the file.
        main.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        assertEquals(Arrays.asList("Office"), listed(again.get()));
    }

    @Test
    public void editingAndSettingTheDefaultFromTheRowMenuRewriteTheStore() throws Exception {
        seed("Office", "Den");
        ActivityController<MainActivity> main = launcher();
        RecyclerView list = main.get().findViewById(R.id.my_recycler_view);
        // Row 1 is Den, because the list keeps the stored order.
        contextMenu(list.getChildAt(1), "Edit");
        AddComputerActivity edit = openAddScreen(main);
        // The form opens with the stored values.
        assertEquals("Den", edit.passwordField.getText().toString());
        assertEquals("127", edit.octet1Field.getText().toString());
        assertEquals("2", edit.octet4Field.getText().toString());
        assertEquals("pw", edit.usernameField.getText().toString());

        // Checking the default box moves the edited computer to the front and marks it online, so
        // Den PC now comes before Office both in the list and in the file.
        fill(edit, "Den PC", "127", "0", "0", "3", "pw2", "8080", true);
        main.pause().stop().restart().resume();
        idle(0);
        assertEquals(Arrays.asList("Den PC", "Office"), listed(main.get()));
        VLCServer den = stored().get(0);
        assertEquals("127.0.0.3", den.getIpAddress());
        assertEquals("pw2", den.getPassword());
        assertTrue(den.isOnline());
        // Editing replaced Den in place instead of adding a third entry.
        assertEquals(2, stored().size());

        // Set as default from the row menu: Office goes first and takes the mark from Den PC.
        contextMenu(list.getChildAt(1), "Set as default");
        assertEquals(Arrays.asList("Office", "Den PC"), listed(main.get()));
        assertEquals(Arrays.asList("Office", "Den PC"), names(stored()));
        assertTrue(stored().get(0).isOnline());
        assertFalse(stored().get(1).isOnline());
    }

    @Test
    public void deletingFromTheRowMenuAndTheActionBarEmptiesTheStore() throws Exception {
        // Three rows: Office, Den, Lab; row 1 is Den.
        seed("Office", "Den", "Lab");
        ActivityController<MainActivity> main = launcher();
        MainActivity activity = main.get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);

        contextMenu(list.getChildAt(1), "Delete");
        assertEquals(Arrays.asList("Office", "Lab"), listed(activity));
        assertEquals(Arrays.asList("Office", "Lab"), names(stored()));

        // A long press starts the action bar, a tap adds the second row, Delete removes both.
        longPress(list, list.getChildAt(0));
        tap(list, list.getChildAt(1));
        activity.findViewById(R.id.action_delete).performClick();
        idle(0);
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.server_list_empty).getVisibility());
        // Deleting through the action bar also ends the action mode, leaving the fragment's
        // reference null.
        assertNull(((ServerListFragment) activity.getFragmentManager().findFragmentById(R.id.container)).actionMode);
    }

    @Test
    public void addressCheckRefusesAnEmptyOrBadAddressAndStoresNothing() throws Exception {
        ActivityController<MainActivity> main = launcher();
        // The toolbar's Add computer.
        shadowOf(main.get()).clickMenuItem(R.id.action_add_server);
        AddComputerActivity add = openAddScreen(main);
        // In order: an empty last octet, an empty address, a last octet of 256 and a first octet
        // of 300; each must bring up the invalid-address toast and keep the screen open.
        for (String[] ip : new String[][] {{"127", "0", "0", ""}, {"", "", "", ""}, {"127", "0", "0", "256"}, {"300", "1", "1", "1"}}) {
            fill(add, "Office", ip[0], ip[1], ip[2], ip[3], "secret", "8080", false);
            assertEquals(context.getString(R.string.invalid_ip_address), ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        assertTrue(stored().isEmpty());
        // A good address passes; an empty VLC password is still refused.
        fill(add, "Office", "127", "0", "0", "255", "", "8080", false);
        assertEquals(context.getString(R.string.invalid_vlc_password), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    // ---- the screens ----

    /** The launcher after its first start: no setup sheet. */
    private ActivityController<MainActivity> launcher() {
        // A launch count of 2 under this key makes the launcher skip the first-run sheet; commit
        // writes it before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(xp.LAUNCH_COUNT_KEY, 2).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return main;
    }

    private AddComputerActivity openAddScreen(ActivityController<MainActivity> main) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is opened only once.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddComputerActivity.class.getName(), intent.getComponent().getClassName());
        // The launcher is paused and stopped while the add screen is in front, as it would be on a
        // device, so the later restart and resume reload its list.
        main.pause().stop();
        return Robolectric.buildActivity(AddComputerActivity.class, intent).setup().get();
    }

    private static void fill(AddComputerActivity add, String name, String ip1, String ip2, String ip3, String ip4,
                             String password, String port, boolean isDefault) {
        add.passwordField.setText(name);
        add.octet1Field.setText(ip1);
        add.octet2Field.setText(ip2);
        add.octet3Field.setText(ip3);
        add.octet4Field.setText(ip4);
        add.usernameField.setText(password);
        add.portField.setText(port);
        add.saveCheckBox.setChecked(isDefault);
        add.findViewById(R.id.save_button).performClick();
    }

    /** Opens the row's menu with its overflow button and picks an entry. */
    private static void contextMenu(View row, String entry) {
        // The overflow button opens a dialog listing the menu entries; idling lets it show before
        // it is fetched.
        row.findViewById(R.id.item_extras_button).performClick();
        idle(0);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        android.widget.ListView items = ((AlertDialog) menu).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            // Entries are matched by their exact display text, e.g. "Set as default".
            if (entry.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                idle(0);
                return;
            }
        }
        // Fails the test when the menu has no entry with that text.
        throw new AssertionError("no menu entry " + entry);
    }

    private static void tap(View list, View row) {
        // A 50 ms hold is a tap; the following half second of idling lets the click handler run
        // and start any screen or dialog.
        touch(list, row, 50);
        idle(500);
    }

    private static void longPress(View list, View row) {
        // Holding for 1.5 s lets the long-press timeout pass while the finger is still down, which
        // starts the action bar.
        touch(list, row, 1500);
    }

    private static void touch(View list, View row, long heldMs) {
        // Touches 20 px in from the row's left edge at half its height, so the point is inside the
        // row whatever its size.
        float x = row.getLeft() + 20, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper between down and up is what makes the hold length count; the up
        // event's time matches the hold.
        idle(heldMs);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + heldMs, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs every task due by then; 0 runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.item_name)).getText().toString();
    }

    /** The names in the server list, without its footer row. */
    private static List<String> listed(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children with the row id are kept, which skips the footer; only rows attached
            // to the RecyclerView are seen.
            if (list.getChildAt(i).getId() == R.id.server_list_item) names.add(name(list.getChildAt(i)));
        }
        return names;
    }

    // ---- the store's file ----

    /** Saves computers 127.0.0.1, .2, ... through the store, as the add screen does. */
    private void seed(String... names) {
        app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(context, 28);
        for (int i = 0; i < names.length; i++) {
            VLCServer server = new VLCServer();
            server.setName(names[i]);
            server.setIpAddress("127.0.0." + (i + 1));
            server.setPassword("pw");
            store.addServer(server);
        }
        // The list is written to vlcdata.xml before any launcher is built, so the launcher loads
        // these entries at start.
        store.saveServersToFile();
    }

    @SuppressWarnings("unchecked")
    private List<VLCServer> stored() throws Exception {
        // The file lives in the app's private storage and holds one serialized List;
        // try-with-resources closes the stream after reading.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput("vlcdata.xml"))) {
            return (List<VLCServer>) in.readObject();
        }
    }

    private static List<String> names(List<VLCServer> servers) {
        List<String> names = new ArrayList<>();
        for (VLCServer server : servers) names.add(server.getName());
        return names;
    }
}
