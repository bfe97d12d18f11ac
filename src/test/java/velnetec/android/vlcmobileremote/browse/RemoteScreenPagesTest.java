package velnetec.android.vlcmobileremote.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.tasks3.PlaylistFragment;
import app.tasks3.PlaylistFragment2;
import app.tasks3.YoutubeFragment;
import remote.ServerState;
import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** Jobs 9 and 10 from the launcher: the browse and playlist pages in the remote screen's pager. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenPagesTest {
    @Rule public final AppState appState = new AppState();
    @Test
    public void browseAndPlaylistPagesWorkInTheRemoteScreen() throws Exception {
        try (VlcPeer vlc = new VlcPeer("secret")) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            vlc.bodies.put("/requests/browse.json", BrowseTest.HOME);
            vlc.bodies.put("/requests/playlist.json", PlaylistTest.PLAYLIST);
            VLCServer server = new VLCServer("Desk", "127.0.0.1", "secret", Integer.toString(vlc.port()), false, false, "");
            app.ads.MultiRoleHolder store = new app.ads.MultiRoleHolder(RuntimeEnvironment.getApplication(), 28);
            ((List) store.first).add(server);
            store.saveServers();

            // Tap the saved computer in the launcher, open the remote screen it starts.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PageHost.idle();
            RecyclerView computers = main.findViewById(R.id.my_recycler_view);
            computers.measure(0, 0);
            computers.layout(0, 0, 1000, 2000);
            long t = SystemClock.uptimeMillis();
            computers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            computers.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
            PageHost.idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            RemoteControlActivity screen = Robolectric.buildActivity(RemoteControlActivity.class, next).setup().get();
            PageHost.idle();

            ViewPager pager = screen.pagerFragment.viewPager;
            pager.setCurrentItem(0);
            PageHost.idle();
            ViewPager tabs = ((PlaylistFragment) pager.getAdapter().instantiateItem(pager, 0)).viewPager;
            YoutubeFragment browse = (YoutubeFragment) tabs.getAdapter().instantiateItem(tabs, 0);
            long before = vlc.count("browse.json");
            browse.rootButton.performClick();
            PageHost.await(() -> vlc.count("browse.json") > before && !ServerState.instance.loading);
            assertEquals(4, browse.adapter.items.size());

            tabs.setCurrentItem(1);
            PageHost.idle();
            PlaylistFragment2 playlist = (PlaylistFragment2) tabs.getAdapter().instantiateItem(tabs, 1);
            assertTrue(playlist.isResumed());
            PageHost.await(() -> ((List) playlist.playlistAdapter.items).size() == 2);
            assertEquals(2, ((List) playlist.playlistAdapter.items).size());
        }
    }
}
