/*
 * Drives GestureControlActivity with synthetic touches and key presses against a VlcPeer from
 * VlcConnection.playingPeer, then counts the HTTP commands the peer received. The bought case
 * records the gesture purchase before the screen starts and waits for the first status to show. It
 * then spaces the gestures with virtual looper time so taps, double taps and long presses are told
 * apart, and finally closes the peer to bring up the not-found dialog. The locked case starts
 * without a purchase and checks that the purchase dialog shows and that only status polls reach
 * the peer.
 */
package velnetec.android.vlcmobileremote.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.LogHelper;
import velnetec.android.vlcmobileremote.GestureControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The gesture screen turns touches into VLC commands, behind its purchase. */
@RunWith(RobolectricTestRunner.class)
public class GestureControlTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;

    @After
    public void tearDown() {
        VlcConnection.reset(peer);
    }

    static void touch(View pad, int action, float x, float y) {
        // Both down time and event time come from the uptime clock, which only idle advances, so
        // events sent with no idle between them carry the same time.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void gesturesDriveVlcWhenBought() throws Exception {
        peer = VlcConnection.playingPeer();
        // Recorded before setup, so the screen starts unlocked.
        VMRApplication.recordPurchase("gesturecontrols");
        GestureControlActivity activity = Robolectric.buildActivity(GestureControlActivity.class).setup().get();
        // A length of "600" means the peer's first status has been read.
        VlcConnection.waitUntil(() -> "600".equals(LogHelper.length));
        View pad = activity.touchArea;
        assertEquals(View.VISIBLE, activity.menuLayout.getVisibility());
        VlcConnection.waitUntil(() -> "100%".contentEquals(activity.footerText.getText()));
        assertEquals("Movie", activity.firstTitleText.getText().toString());
        // 100 s of 600 s from the peer's status, shown as minutes and seconds.
        assertEquals("01:40 / 10:00", activity.firstDescriptionText.getText().toString());

        // tap: play/pause
        touch(pad, MotionEvent.ACTION_DOWN, 200, 200);
        touch(pad, MotionEvent.ACTION_UP, 200, 200);
        // The 400 ms gap keeps this tap apart from the pair that follows, whose taps are only 50
        // ms apart and so count as a double tap.
        idle(400);
        // double tap on the left half: previous, on the right half: next
        touch(pad, MotionEvent.ACTION_DOWN, 20, 200);
        touch(pad, MotionEvent.ACTION_UP, 20, 200);
        idle(50);
        touch(pad, MotionEvent.ACTION_DOWN, 20, 200);
        touch(pad, MotionEvent.ACTION_UP, 20, 200);
        idle(400);
        touch(pad, MotionEvent.ACTION_DOWN, 300, 200);
        touch(pad, MotionEvent.ACTION_UP, 300, 200);
        idle(50);
        touch(pad, MotionEvent.ACTION_DOWN, 300, 200);
        touch(pad, MotionEvent.ACTION_UP, 300, 200);
        idle(400);
        // long press: fullscreen
        touch(pad, MotionEvent.ACTION_DOWN, 200, 200);
        // Held for 1000 ms of virtual time, long enough to count as a long press rather than a
        // tap.
        idle(1000);
        touch(pad, MotionEvent.ACTION_UP, 200, 200);
        idle(400);
        // one finger up: volume up by the swipe's step (256 + 5 * 15 -> 320); right: seek forward
        touch(pad, MotionEvent.ACTION_DOWN, 200, 300);
        touch(pad, MotionEvent.ACTION_MOVE, 200, 250);
        touch(pad, MotionEvent.ACTION_UP, 200, 250);
        idle(400);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 300);
        touch(pad, MotionEvent.ACTION_MOVE, 130, 300);
        touch(pad, MotionEvent.ACTION_UP, 130, 300);
        idle(400);
        // hardware volume keys, each press after the 100 ms pause
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // 150 ms passes the 100 ms pause, so the second key press is not dropped.
        idle(150);
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // each command goes on its own thread: wait for all of them
        VlcConnection.waitUntil(() -> peer.count("command=volume&val=") >= 3 && peer.count("pl_pause") > 0
                && peer.count("pl_previous") > 0 && peer.count("pl_next") > 0 && peer.count("fullscreen") > 0 && peer.count("seek") > 0);

        assertEquals(1, peer.count("command=pl_pause"));
        assertEquals(1, peer.count("command=pl_previous"));
        assertEquals(1, peer.count("command=pl_next"));
        assertEquals(1, peer.count("command=fullscreen"));
        assertEquals(1, peer.count("command=volume&val=320"));
        assertTrue(peer.count("command=seek&val=122") > 0); // 100 + the swipe's step 22
        // Three volume commands in all: the upward swipe and the two key presses.
        assertEquals(3, peer.count("command=volume&val="));

        // VLC goes away: the screen says it is not found
        peer.close();
        // Once the peer is closed, the status polls fail, which shows helpDialog.
        VlcConnection.waitUntil(() -> activity.helpDialog.isShowing());
        assertTrue(activity.helpDialog.isShowing());
    }

    @Test
    public void lockedScreenShowsThePurchaseDialogAndSendsNothing() throws Exception {
        peer = VlcConnection.playingPeer();
        // No purchase recorded, so the screen opens locked.
        GestureControlActivity activity = Robolectric.buildActivity(GestureControlActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing()); // the purchase dialog, not the "VLC not found" one
        assertFalse(activity.helpDialog.isShowing());
        assertEquals(View.VISIBLE, activity.buyButton.getVisibility());
        touch(activity.touchArea, MotionEvent.ACTION_DOWN, 200, 200);
        touch(activity.touchArea, MotionEvent.ACTION_UP, 200, 200);
        idle(400);
        // A status poll proves the screen does reach the peer, so zero commands means the tap was
        // blocked, not merely not yet sent.
        VlcConnection.waitUntil(() -> peer.count("status.json?") > 0);
        assertEquals(0, peer.count("command="));
    }
}
