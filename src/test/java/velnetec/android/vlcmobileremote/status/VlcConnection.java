package velnetec.android.vlcmobileremote.status;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.LogHelper;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.testing.VlcPeer;

/** The peer VLC of the status tests, playing a 10-minute movie, as the saved computer. */
final class VlcConnection {
    static final String PLAYING = "{\"state\":\"playing\",\"volume\":256,\"time\":100,\"length\":600,"
            + "\"version\":\"3.0.18\",\"rate\":1,\"information\":{\"category\":{\"meta\":{\"title\":\"Movie\"}}}}";

    static VlcPeer playingPeer() throws Exception {
        // screens that earlier tests left open (Robolectric does not destroy them) still listen
        PlaybackSettings controller = PlaybackSettings.DEFAULT;
        controller.disconnect();
        controller.pendingCommands.clear();
        controller.pendingSeeks.clear();
        controller.pendingRequests.clear();
        controller.pendingRates.clear();
        controller.pendingVolume.clear();
        VlcPeer peer = new VlcPeer("secret");
        peer.bodies.put("/requests/status.json", PLAYING);
        ActiveServer.setServer(new VLCServer("pc", "127.0.0.1", "secret", Integer.toString(peer.port()), false, true, ""), 0);
        return peer;
    }

    /** Runs the main looper (and its clock) until the condition holds, at most 5 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Connects PlaybackSettings.DEFAULT to the peer and waits for the first status. */
    static void connect() throws InterruptedException {
        PlaybackSettings.DEFAULT.reset();
        waitUntil(() -> "playing".equals(LogHelper.state));
    }

    /** Undoes what a test bought and the connection. */
    static void reset(VlcPeer peer) {
        PlaybackSettings.DEFAULT.disconnect();
        VMRApplication.gestureControlsUnlocked = false;
        VMRApplication.hasVlcPremiumFeatures = false;
        velnetec.android.vlcmobileremote.services.GetStatusService.notificationBuilder = null;
        if (peer != null) {
            peer.close();
        }
    }
}
