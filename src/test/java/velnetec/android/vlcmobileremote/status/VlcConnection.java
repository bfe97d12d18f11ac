package velnetec.android.vlcmobileremote.status;

import android.view.View;

import java.util.function.BooleanSupplier;

import app.ads.LogHelper;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.AppState;
import velnetec.android.vlcmobileremote.testing.VlcPeer;

/** The peer VLC of the status tests, playing a 10-minute movie, as the saved computer. */
final class VlcConnection {
    static final String PLAYING = "{\"state\":\"playing\",\"volume\":256,\"time\":100,\"length\":600,"
            + "\"version\":\"3.0.18\",\"rate\":1,\"information\":{\"category\":{\"meta\":{\"title\":\"Movie\"}}}}";

    static VlcPeer playingPeer() throws Exception {
        VlcPeer peer = new VlcPeer("secret");
        peer.bodies.put("/requests/status.json", PLAYING);
        ActiveServer.setServer(new VLCServer("pc", "127.0.0.1", "secret", Integer.toString(peer.port()), false, true, ""), 0);
        return peer;
    }

    /** Runs the main looper (and its clock) until the condition holds (bounded). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        AppState.waitFor(condition, 50);
    }

    /** Connects PlaybackSettings.DEFAULT to the peer and waits for the first status. */
    static void connect() throws InterruptedException {
        PlaybackSettings.DEFAULT.reset();
        waitUntil(() -> "playing".equals(LogHelper.state));
    }

    /** Taps a view of a notification or widget and runs what it posts. */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Closes the peer (AppState undoes the purchases and the connection). */
    static void reset(VlcPeer peer) {
        if (peer != null) {
            peer.close();
        }
    }
}
