package velnetec.android.vlcmobileremote.browse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.support.ActivityContext;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.AppState;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import app.ui.BrowseContextMenuListener;
import app.ui.PlaylistContextMenuListener;

/**
 * Hosts the browse and playlist pages directly, as the remote screen's pager does, with the two
 * context-menu callbacks the pages' adapters need from their activity.
 */
public class PageHost extends ActivityContext implements BrowseContextMenuListener, PlaylistContextMenuListener {
    public static final int CONTAINER = 0x0100beef;
    public View lastMenuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
    }

    @Override
    public void openBrowseListCM(View view) {
        lastMenuView = view;
    }

    @Override
    public void openPlaylistCM(View view) {
        lastMenuView = view;
    }

    public void show(Fragment page) {
        getSupportFragmentManager().beginTransaction().add(CONTAINER, page).commitNow();
        idle();
    }

    /** The remote screen's VLC connection, as it is made once the computer is chosen. */
    public static void connect(VlcPeer vlc) throws InterruptedException {
        // Robolectric leaves the manifest's providers uninstalled; Picasso's is needed by the rows.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        vlc.bodies.put("/requests/status.json", "{\"version\":\"3.0.18\",\"state\":\"stopped\",\"volume\":256,\"time\":0,\"length\":0,\"rate\":1}");
        ActiveServer.setServer(new VLCServer("pc", "127.0.0.1", "pw", String.valueOf(vlc.port()), true, true, ""), 0);
        PlaybackSettings.DEFAULT.reset();
        await(() -> vlc.count("status.json") > 0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Waits (bounded) for a background request to land, running the main looper meanwhile. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        AppState.waitFor(condition, 600);
        idle();
    }

    /** Taps the first saved computer in the launcher's list; the intent of the screen it starts. */
    public static android.content.Intent tapFirstComputer(velnetec.android.vlcmobileremote.MainActivity main) {
        RecyclerView list = main.findViewById(velnetec.android.vlcmobileremote.R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** A long press on a list row (held past the long-press time). */
    public static void longPress(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger tap on a list row: down and up through the list's touch handling. */
    public static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        idle();
    }
}
