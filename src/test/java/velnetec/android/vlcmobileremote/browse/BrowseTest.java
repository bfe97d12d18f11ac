/*
 * Drives the YouTube page's file browser against a local VLC peer that answers browse.json with
 * HOME, and checks both the requests the peer records and the list the adapter holds. Each test
 * first opens the root through openRoot, which waits for a new browse request and for loading to
 * end. The checks cover opening folders and files, the row and selection menus, going up, sorting
 * and search, and the parsing of responses. Premium is switched on through recordPurchase and off
 * through the hasVlcPremiumFeatures flag.
 */
package velnetec.android.vlcmobileremote.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.tasks3.YoutubeFragment;
import remote.ServerState;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** Browsing the computer's files and the YouTube page, against the VLC peer. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule public final AppState appState = new AppState();
    /**
     * Five entries: one folder and four files. notes.txt is the only file that the media filter
     * drops, and the uri of "a b.MP3" already holds %20 for its space.
     */
    static final String HOME = "{\"element\":["
            + "{\"type\":\"file\",\"name\":\"b.mkv\",\"path\":\"/home/u/b.mkv\",\"uri\":\"file:///home/u/b.mkv\",\"creation_time\":20},"
            + "{\"type\":\"dir\",\"name\":\"Videos\",\"path\":\"/home/u/Videos\",\"uri\":\"file:///home/u/Videos\",\"creation_time\":30},"
            + "{\"type\":\"file\",\"name\":\"a b.MP3\",\"path\":\"/home/u/a b.MP3\",\"uri\":\"file:///home/u/a%20b.MP3\",\"creation_time\":10},"
            + "{\"type\":\"file\",\"name\":\"notes.txt\",\"path\":\"/home/u/notes.txt\",\"uri\":\"file:///home/u/notes.txt\",\"creation_time\":5},"
            + "{\"type\":\"file\",\"name\":\"a.srt\",\"path\":\"/home/u/a.srt\",\"uri\":\"file:///home/u/a.srt\",\"creation_time\":40}]}";

    VlcPeer vlc;
    PageHost host;
    YoutubeFragment page;

    /**
     * The peer is connected before the host is built. The preferences are written with commit,
     * which is synchronous, so they are in place before the page is shown and reads them.
     */
    @Before
    public void connect() throws Exception {
        vlc = new VlcPeer("pw");
        vlc.bodies.put("/requests/browse.json", HOME);
        PageHost.connect(vlc);
        host = Robolectric.buildActivity(PageHost.class).setup().get();
        // show_all_files_key off (hideNonMedia true): the list keeps media files, folders and
        // subtitles only.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putBoolean("show_all_files_key", false)
                .putString("youtube_video_quality_chooser_key", "1").commit();
        page = new YoutubeFragment();
        host.show(page);
    }

    @After
    public void close() {
        vlc.close();
    }

    /**
     * The names in the adapter's current order, after any sorting and search filtering.
     */
    List<String> names() {
        List<String> names = new ArrayList<>();
        for (BrowseItem item : page.adapter.items) names.add(item.name);
        return names;
    }

    /**
     * Looks only among the rows the list has laid out, skipping children whose adapter position
     * lies past the end of the items.
     */
    View row(String name) {
        RecyclerView list = page.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            if (position < page.adapter.items.size() && page.adapter.getItem(position).name.equals(name)) return row;
        }
        throw new AssertionError(name + " not shown");
    }

    /**
     * Waits for a browse request newer than the click and for loading to clear, so the list has
     * been parsed before any check runs.
     */
    void openRoot() throws Exception {
        long before = vlc.count("browse.json");
        page.rootButton.performClick();
        PageHost.await(() -> vlc.count("browse.json") > before && !ServerState.instance.loading);
    }

    @Test
    public void listsAFolderOpensASubfolderAndPlaysAFile() throws Exception {
        openRoot();
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file%3A%2F%2F%2F"));
        // Folders first, then by name; notes.txt is no media file; a.srt is a subtitle.
        assertEquals(List.of("Videos", "a b.MP3", "a.srt", "b.mkv"), names());
        // Position 2 in the sorted list is a.srt; its type becomes "subtitle" even though the JSON
        // says "file".
        assertEquals("subtitle", page.adapter.getItem(2).type);
        // The path text shows /home/u, the folder of the returned entries, not the root that was
        // requested.
        assertEquals("/home/u", page.pathText.getText().toString());

        PageHost.tap(page.recyclerView, row("Videos"));
        PageHost.await(() -> vlc.count("Videos") > 0);
        // The subfolder's whole URI is percent-encoded, and a trailing slash is added after the
        // encoding.
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file%3A%2F%2F%2Fhome%2Fu%2FVideos/"));

        openRoot();
        // Unpaid: a file is not played.
        PageHost.tap(page.recyclerView, row("a b.MP3"));
        // A fixed wait, because there is no request to await when none should be sent.
        Thread.sleep(300);
        assertEquals(0, vlc.count("in_play"));

        VMRApplication.recordPurchase("premiumfeatures");
        PageHost.tap(page.recyclerView, row("a b.MP3"));
        PageHost.await(() -> vlc.count("in_play") > 0);
        // The input is the file's URI encoded again, so its %20 becomes %2520.
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_play&input=file%3A%2F%2F%2Fhome%2Fu%2Fa%2520b.MP3"));
        // Position 1 is "a b.MP3".
        assertTrue(page.adapter.getItem(1).hasAdded);

        // A subtitle is added to what plays.
        PageHost.tap(page.recyclerView, row("a.srt"));
        PageHost.await(() -> vlc.count("addsubtitle") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=addsubtitle&val=%2Fhome%2Fu%2Fa.srt"));
    }

    @Test
    public void rowMenuEnqueuesSetsTheHomeFolderAndKeepsFavourites() throws Exception {
        openRoot();
        row("b.mkv").findViewById(R.id.imageButtonOverflow).performClick();
        assertTrue(host.lastMenuView != null);
        page.onContextItemSelected(new RoboMenuItem(R.id.queue_item));
        PageHost.await(() -> vlc.count("in_enqueue") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_enqueue&input=file%3A%2F%2F%2Fhome%2Fu%2Fb.mkv"));
        // Position 3 is b.mkv, now marked as added.
        assertTrue(page.adapter.getItem(3).hasAdded);

        // The selection bar adds every selected file (premium).
        VMRApplication.recordPurchase("premiumfeatures");
        // The long press starts the selection with "a b.MP3", and the tap adds b.mkv to it.
        PageHost.longPress(page.recyclerView, row("a b.MP3"));
        PageHost.tap(page.recyclerView, row("b.mkv"));
        assertEquals(2, page.adapter.selectedPositions.size());
        page.playerObserver.onActionItemClicked(page.actionMode, new RoboMenuItem(R.id.action_add));
        // One enqueue came from the menu above, so a count above 2 means both selected files have
        // been sent.
        PageHost.await(() -> vlc.count("in_enqueue") > 2);
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_enqueue&input=file%3A%2F%2F%2Fhome%2Fu%2Fa%2520b.MP3"));
        // b.mkv has now been enqueued twice: once from the row menu and once from the selection.
        assertEquals(2, vlc.count("in_enqueue&input=file%3A%2F%2F%2Fhome%2Fu%2Fb.mkv"));
        // Premium is switched off again so that the next step runs unpaid.
        VMRApplication.hasVlcPremiumFeatures = false;

        // The home folder is premium; a favourite folder is not.
        VLCServer server = ActiveServer.currentServer;
        row("Videos").findViewById(R.id.imageButtonOverflow).performClick();
        page.onContextItemSelected(new RoboMenuItem(R.id.play_now_item));
        // Without premium, this menu item leaves the server's home folder unset.
        assertEquals(null, server.getHomeFolderPath());
        VMRApplication.recordPurchase("premiumfeatures");
        page.onContextItemSelected(new RoboMenuItem(R.id.play_now_item));
        page.onContextItemSelected(new RoboMenuItem(R.id.system_item));
        // After these menu items, refresh requests the Videos path as a raw file URI, without
        // encoding.
        page.refreshButton.performClick();
        PageHost.await(() -> vlc.count("uri=file:///home/u/Videos") > 0);
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file:///home/u/Videos"));

        page.menuButton.performClick();
        ListView favourites = page.dialog.findViewById(R.id.browserList);
        // The dialog lists one favourite folder; clicking it browses the same path with a trailing
        // slash.
        assertEquals(1, favourites.getCount());
        favourites.performItemClick(favourites.getChildAt(0), 0, 0);
        PageHost.await(() -> vlc.count("uri=file:///home/u/Videos/") > 0);
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file:///home/u/Videos/"));
    }

    @Test
    public void upGoesToTheParentFolder() throws Exception {
        openRoot();
        page.upButton.performClick();
        PageHost.await(() -> vlc.count("%2Fhome") > 0);
        assertTrue(vlc.requests.contains("/requests/browse.json?uri=file:///%2Fhome"));
    }

    @Test
    public void sortsByNameTypeAndDateWithFoldersFirstAndSearches() throws Exception {
        openRoot();
        // Folders always stay first. Each long press on up flips the name order; the first gives
        // descending order: b.mkv, then a.srt, then "a b.MP3", because a space sorts before a dot.
        page.upButton.performLongClick();
        assertEquals(List.of("Videos", "b.mkv", "a.srt", "a b.MP3"), names());
        page.upButton.performLongClick();
        assertEquals(List.of("Videos", "a b.MP3", "a.srt", "b.mkv"), names());
        page.upButton.performLongClick();
        assertEquals(List.of("Videos", "b.mkv", "a.srt", "a b.MP3"), names());
        // Sorting by type orders by extension, ignoring case: mkv, MP3, srt.
        page.rootButton.performLongClick();
        assertEquals(List.of("Videos", "b.mkv", "a b.MP3", "a.srt"), names());
        // Sorting by date orders by creation_time, ascending: 10, 20, 40.
        page.refreshButton.performLongClick();
        assertEquals(List.of("Videos", "a b.MP3", "b.mkv", "a.srt"), names());
        // Search keeps the names holding the text, in any case.
        page.searchView.setQuery("MK", false);
        // The query "MK" matches b.mkv, ignoring case.
        assertEquals(List.of("b.mkv"), names());
    }

    @Test
    public void extensionFilterFollowsTheShowAllFilesSetting() {
        VlcFileBrowser browser = ServerState.instance;
        browser.hideNonMedia = false;
        browser.items.clear();
        VlcFileBrowser.parseBrowseResponse(browser, HOME);
        // With hideNonMedia false, all five entries are kept, and the folder Videos moves to the
        // front.
        assertEquals(5, browser.items.size());
        assertEquals("Videos", browser.items.get(0).name);

        browser.hideNonMedia = true;
        browser.items.clear();
        VlcFileBrowser.parseBrowseResponse(browser, HOME);
        // With hideNonMedia true, notes.txt is dropped, leaving four.
        assertEquals(4, browser.items.size());

        // An empty folder leaves the list as it was and marks the path.
        browser.currentItem.path = "/home/u/Empty";
        VlcFileBrowser.parseBrowseResponse(browser, "{\"element\":[]}");
        // The marker is appended after a backslash, so /home/u/Empty becomes /home/u/Empty\no
        // data.
        assertEquals("/home/u/Empty\\no data", browser.currentItem.path);
    }
}
