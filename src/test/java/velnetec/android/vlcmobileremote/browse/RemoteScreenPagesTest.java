package velnetec.android.vlcmobileremote.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.tasks3.PlaylistFragment;
import app.tasks3.PlaylistFragment2;
import app.tasks3.YoutubeFragment;
import remote.PlaybackSettings;
import remote.ServerState;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/**
 * Browse, playlist and YouTube pages from the launcher, reached as a user does: the remote screen's browse button
 * or a swipe turns its pager to the upper page, the tab strip picks the browse or playlist tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenPagesTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer vlc;
    RemoteControlActivity screen;
    ViewPager pager;
    final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void openRemoteScreen() throws Exception {
        vlc = new VlcPeer("secret");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        vlc.bodies.put("/requests/browse.json", BrowseTest.HOME);
        vlc.bodies.put("/requests/playlist.json", PlaylistTest.PLAYLIST);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("youtube_video_quality_chooser_key", "1").commit();
        VLCServer server = new VLCServer("Desk", "127.0.0.1", "secret", Integer.toString(vlc.port()), false, false, "");
        app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(RuntimeEnvironment.getApplication(), 28);
        ((List) store.first).add(server);
        store.saveServers();

        // Tap the saved computer in the launcher, open the remote screen it starts.
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        PageHost.idle();
        Intent next = PageHost.tapFirstComputer(main);
        screen = open(Robolectric.buildActivity(RemoteControlActivity.class, next));
        PageHost.await(() -> screen.statusBar != null);
        // the program tab closes the PC input pane over the VLC page
        screen.findViewById(R.id.menu_tools).performClick();
        PageHost.await(() -> PlaybackSettings.DEFAULT.statusReceived);
        pager = screen.pagerFragment.viewPager;
        assertEquals(1, pager.getCurrentItem());
    }

    <T extends android.app.Activity> T open(ActivityController<T> controller) {
        opened.add(controller.setup());
        return controller.get();
    }

    @After
    public void close() {
        // later tests (other areas) must not find these screens started and listening
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        PlaybackSettings.DEFAULT.disconnect();
        PlaylistFragment2.togglePlayback(false);
        vlc.close();
    }

    View controls(int id) {
        return ((app.tasks3.RemoteControlFragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(id);
    }

    /** The browse button of the controls page turns to the upper page; the tab strip picks a tab. */
    <T> T tab(int position) {
        controls(R.id.media_button_prev).performClick();
        PageHost.idle();
        assertEquals(0, pager.getCurrentItem());
        ViewPager tabs = ((PlaylistFragment) pager.getAdapter().instantiateItem(pager, 0)).viewPager;
        screen.tabStrip.getChildAt(position).performClick();
        PageHost.idle();
        return (T) tabs.getAdapter().instantiateItem(tabs, position);
    }

    @Test
    public void theBrowsePageListsAFolderAndPlaysAFile() throws Exception {
        YoutubeFragment browse = tab(0);
        long before = vlc.count("browse.json");
        browse.rootButton.performClick();
        PageHost.await(() -> vlc.count("browse.json") > before && !ServerState.instance.loading);
        assertEquals(5, browse.adapter.items.size()); // show_all_files_key is on by default
        VMRApplication.recordPurchase("premiumfeatures");
        RecyclerView list = browse.recyclerView;
        PageHost.tap(list, list.getChildAt(1));
        PageHost.await(() -> vlc.count("in_play") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_play&input=file%3A%2F%2F%2Fhome%2Fu%2Fa%2520b.MP3"));
    }

    @Test
    public void thePlaylistPagePlaysAnItem() throws Exception {
        PlaylistFragment2 playlist = tab(1);
        assertTrue(playlist.isResumed());
        PageHost.await(() -> ((List) playlist.playlistAdapter.items).size() == 2);
        PageHost.tap(playlist.recyclerView, playlist.recyclerView.getChildAt(0));
        PageHost.await(() -> vlc.count("pl_play") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=pl_play&id=4"));
    }

    @Test
    public void theYoutubePageSendsTheWatchedVideo() throws Exception {
        YoutubeFragment page = tab(0);
        page.homeButton.performClick();
        assertEquals(View.VISIBLE, page.webContainer.getVisibility());
        page.webView.loadUrl("https://m.youtube.com/watch?v=abc?autoplay=false");
        page.playButton.performClick();
        Thread.sleep(300);
        assertEquals(0, vlc.count("in_play"));

        VMRApplication.recordPurchase("premiumfeatures");
        page.playButton.performClick();
        PageHost.await(() -> vlc.count("in_play") > 0);
        // The quality setting "1" asks for format 18.
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_play&input=https%3A%2F%2Fm.youtube.com%2Fwatch%3Fv%3Dabc%26fmt%3D18"));
        page.queueButton.performClick();
        PageHost.await(() -> vlc.count("in_enqueue") > 0);
        assertTrue(vlc.requests.contains("/requests/status.json?command=in_enqueue&input=https%3A%2F%2Fm.youtube.com%2Fwatch%3Fv%3Dabc%26fmt%3D18"));

        // Pages other than a watch page are not sent.
        page.webView.loadUrl("https://www.youtube.com/results?search_query=x");
        page.playButton.performClick();
        Thread.sleep(300);
        assertEquals(1, vlc.count("in_play"));
        assertFalse(vlc.count("results") > 0);
    }

    /** A swipe down on the controls page turns to the upper page, whose lists keep their swipes. */
    @Test
    public void swipesTurnToTheUpperPage() throws Exception {
        swipe(50, 330);
        assertEquals(0, pager.getCurrentItem());
        swipe(330, 50);
        assertEquals(0, pager.getCurrentItem());
        // back returns to the controls page, where swiping pages again
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PageHost.idle();
        assertEquals(1, pager.getCurrentItem());
        swipe(50, 330);
        assertEquals(0, pager.getCurrentItem());
    }

    /** A finger drag over the pager from one height to another, in steps past the paging slop. */
    void swipe(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        View root = screen.pagerFragment.getView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 4, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, toY, 0));
        PageHost.idle();
    }
}
