/*
 * Drives the playlist page, hosted on its own in PageHost, against a VlcPeer that serves the fixed
 * playlist tree below, and checks both the rows the page lists and the VLC requests its taps,
 * menus and swipes send. Setup connects first, then adds the page capped at STARTED, clears its
 * three source flags, switches playback on and waits for the first answered playlist request. The
 * helpers read names from the adapter's items and colors from the bound rows. Tests count requests
 * by substring on the peer. Buying "premiumfeatures" through VMRApplication is what lets swipe
 * deletes through.
 */
package velnetec.android.vlcmobileremote.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.tasks3.PlaylistFragment2;
import app.tasks3.SwipeActionCallback;
import app.tasks3.YoutubeFragment;
import app.ui.ConnectionListAdapter;
import theme.ThemeColors;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.PlaylistItem;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The playlist page against the VLC peer. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    @Rule public final AppState appState = new AppState();
    /**
     * A root node with four child nodes. Only the "Playlist" node's two leaves (ids 4 and 5) make
     * up the default list, and leaf 5 carries "current". The other nodes each hold one leaf; the
     * UPnP leaf sits one level deeper, under "srv". RemoteScreenPagesTest serves the same body.
     */
    static final String PLAYLIST = "{\"type\":\"node\",\"id\":\"0\",\"name\":\"\",\"children\":["
            + "{\"type\":\"node\",\"id\":\"1\",\"name\":\"Playlist\",\"children\":["
            + "{\"type\":\"leaf\",\"id\":\"4\",\"name\":\"one.mkv\",\"uri\":\"file:///v/one.mkv\",\"duration\":10},"
            + "{\"type\":\"leaf\",\"id\":\"5\",\"name\":\"two.mp3\",\"uri\":\"file:///v/two.mp3\",\"duration\":10,\"current\":\"current\"}]},"
            + "{\"type\":\"node\",\"id\":\"2\",\"name\":\"Media Library\",\"children\":["
            + "{\"type\":\"leaf\",\"id\":\"7\",\"name\":\"lib.ogg\",\"uri\":\"file:///m/lib.ogg\"}]},"
            + "{\"type\":\"node\",\"id\":\"3\",\"name\":\"Universal Plug'n'Play\",\"children\":[{\"type\":\"node\",\"id\":\"8\",\"name\":\"srv\",\"children\":["
            + "{\"type\":\"leaf\",\"id\":\"9\",\"name\":\"upnp.mp4\",\"uri\":\"http://h/upnp.mp4\"}]}]},"
            + "{\"type\":\"node\",\"id\":\"10\",\"name\":\"Podcasts\",\"children\":["
            + "{\"type\":\"leaf\",\"id\":\"11\",\"name\":\"pod.mp3\",\"uri\":\"http://h/pod.mp3\"}]}]}";

    VlcPeer vlc;
    PageHost host;
    PlaylistFragment2 page;

    @Before
    public void connect() throws Exception {
        // The password "pw" matches the one PageHost.connect gives the active VLCServer.
        vlc = new VlcPeer("pw");
        // Registered before connecting, so the first playlist request the page makes already gets
        // this tree.
        vlc.bodies.put("/requests/playlist.json", PLAYLIST);
        PageHost.connect(vlc);
        host = Robolectric.buildActivity(PageHost.class).setup().get();
        page = new PlaylistFragment2();
        // Resumed, the page casts its activity to the remote screen: here it stays started and is
        // switched on as the browse page does after playing.
        host.getSupportFragmentManager().beginTransaction().add(PageHost.CONTAINER, page)
                .setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        // With all three source flags cleared, the page shows the plain playlist, whose two leaves
        // the wait below looks for.
        page.playlistModel.libraryMode = page.playlistModel.upnpMode = page.playlistModel.playlistMode = false;
        // A static switch; RemoteScreenPagesTest turns it off again in its teardown, so it does
        // not carry over.
        PlaylistFragment2.togglePlayback(true);
        // Both conditions are needed: a request can be counted before its answer is parsed into
        // rows.
        PageHost.await(() -> vlc.count("playlist.json") > 0 && names().size() == 2);
    }

    @After
    public void close() {
        // Each test builds a fresh peer in connect, so each one is closed here.
        vlc.close();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        // Only data items are copied, in adapter order, so a filter shows up as a shorter list;
        // the footer row counted by getItemCount is not among them.
        for (Object item : (List) page.playlistAdapter.items) names.add(((PlaylistItem) item).name);
        return names;
    }

    View row(int position) {
        // The holder is null when no row is bound at that position, so callers only ask for
        // positions that are on screen.
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    int color(int position) {
        return ((TextView) row(position).findViewById(R.id.item_name)).getCurrentTextColor();
    }

    @Test
    public void showsThePlaylistWithItsCurrentItemFiltersAndSwitchesSource() throws Exception {
        assertTrue(vlc.count("/requests/playlist.json") > 0);
        assertEquals(List.of("one.mkv", "two.mp3"), names());
        // The index is 1 because "two.mp3", the second leaf, is the one marked current.
        assertEquals(1, ConnectionListAdapter.currentItemIndex);
        assertEquals(ThemeColors.getHighlightColor(host), color(1));
        assertNotEquals(color(1), color(0));
        // The playlist ends with its footer row.
        assertEquals(3, page.playlistAdapter.getItemCount());

        // "TWO" still matches "two.mp3", so the filter ignores case; passing false only changes
        // the query text and submits nothing.
        page.searchView.setQuery("TWO", false);
        assertEquals(List.of("two.mp3"), names());
        page.searchView.setQuery("", false);

        // Each header button swaps the list for the single leaf of another node: lib.ogg, then
        // upnp.mp4, then pod.mp3. Reset returns the two playlist leaves. Every swap waits, because
        // the list refills only after the peer answers.
        page.shuffleButton.performClick();
        PageHost.await(() -> names().equals(List.of("lib.ogg")));
        assertEquals(List.of("lib.ogg"), names());
        page.repeatButton.performClick();
        PageHost.await(() -> names().equals(List.of("upnp.mp4")));
        assertEquals(List.of("upnp.mp4"), names());
        page.sortButton.performClick();
        PageHost.await(() -> names().equals(List.of("pod.mp3")));
        assertEquals(List.of("pod.mp3"), names());
        page.resetButton.performClick();
        PageHost.await(() -> names().size() == 2);
        assertEquals(List.of("one.mkv", "two.mp3"), names());
    }

    @Test
    public void playsDeletesClearsAndOpensTheFolder() throws Exception {
        // Row 0 is "one.mkv", so the play request carries its id, 4.
        PageHost.tap(page.recyclerView, row(0));
        PageHost.await(() -> vlc.count("pl_play") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=pl_play&id=4"));

        row(0).findViewById(R.id.item_extras_button).performClick();
        assertTrue(host.lastMenuView != null);
        page.onContextItemSelected(new RoboMenuItem(R.id.playlist_save));
        PageHost.await(() -> vlc.count("pl_delete") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=pl_delete&id=4"));

        // Swipe to delete is premium: unpaid, nothing is sent.
        SwipeActionCallback swipe = new SwipeActionCallback(page);
        // Direction 4 is ItemTouchHelper.LEFT. Row 1 is still id 5, because the peer keeps serving
        // the same tree after the earlier delete.
        swipe.onSwiped(page.recyclerView.findViewHolderForAdapterPosition(1), 4);
        // Nothing should arrive, so there is no condition to wait on; a fixed pause gives any
        // stray request time to reach the peer.
        Thread.sleep(300);
        PageHost.idle();
        assertEquals(0, vlc.count("pl_delete&id=5"));
        VMRApplication.recordPurchase("premiumfeatures");
        swipe.onSwiped(page.recyclerView.findViewHolderForAdapterPosition(1), 4);
        PageHost.await(() -> vlc.count("pl_delete&id=5") > 0);
        assertEquals(1, vlc.count("pl_delete&id=5"));

        // The selection bar: a long press selects a row, "remove" deletes the selection.
        PageHost.longPress(page.recyclerView, row(0));
        assertEquals(1, page.playlistAdapter.selectedItems.size());
        page.itemTouchListener.onActionItemClicked(page.actionMode, new RoboMenuItem(R.id.action_remove));
        // The context-menu delete already sent id 4 once, so the selection's remove brings the
        // count to 2.
        PageHost.await(() -> vlc.count("pl_delete&id=4") > 1);
        assertEquals(2, vlc.count("pl_delete&id=4"));

        page.onContextItemSelected(new RoboMenuItem(R.id.expel_all));
        PageHost.await(() -> vlc.count("pl_empty") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=pl_empty"));

        // Open folder: the browse page lists the item's folder when it comes up.
        row(0).findViewById(R.id.item_extras_button).performClick();
        page.onContextItemSelected(new RoboMenuItem(R.id.downloadFromYoutube));
        host.show(new YoutubeFragment());
        PageHost.await(() -> vlc.count("browse.json") > 0);
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file%3A%2F%2F%2Fv/"));
    }

    @Test
    public void aSearchedListActsOnTheRowsItShows() throws Exception {
        // Bought up front, so the swipe below is sent.
        VMRApplication.recordPurchase("premiumfeatures");
        // Filtered to one row, position 0 now holds id 5 rather than 4, and every action below
        // must act on that shown row.
        page.searchView.setQuery("TWO", false);
        PageHost.idle();
        assertEquals(List.of("two.mp3"), names());
        row(0).findViewById(R.id.item_extras_button).performClick();
        page.onContextItemSelected(new RoboMenuItem(R.id.playlist_save));
        PageHost.await(() -> vlc.count("pl_delete") > 0);
        assertEquals(1, vlc.count("pl_delete&id=5"));

        // The swipe at filtered position 0 deletes id 5 again, the second delete of it.
        new SwipeActionCallback(page).onSwiped(page.recyclerView.findViewHolderForAdapterPosition(0), 4);
        PageHost.await(() -> vlc.count("pl_delete") > 1);
        assertEquals(2, vlc.count("pl_delete&id=5"));

        // In the selection, a header button leaves it as it is; "remove" deletes the shown row.
        PageHost.longPress(page.recyclerView, row(0));
        page.shuffleButton.performClick();
        assertEquals(1, page.playlistAdapter.selectedItems.size());
        page.itemTouchListener.onActionItemClicked(page.actionMode, new RoboMenuItem(R.id.action_remove));
        PageHost.await(() -> vlc.count("pl_delete") > 2);
        assertEquals(3, vlc.count("pl_delete&id=5"));
        // Id 4 was never the shown row, so no delete for it went out.
        assertEquals(0, vlc.count("pl_delete&id=4"));
    }
}
