/*
 * Checks the watch link end to end against a local VLC peer. The status service sends the peer's
 * playing status to a connected watch node, and commands sent from the watch reach the peer as
 * HTTP commands. Destroying the service sends the watch an exit message. Messages to the watch are
 * read back from WearClient.sentMessages, and commands from the watch are injected with
 * sendFromWatch once the listener service declared in the manifest has been created.
 */
package velnetec.android.vlcmobileremote.status;

import static app.wearclient.WearClient.sendFromWatch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;

import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.services.WearDataListenerService;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import wear.WearClient;
import wear.WearNode;
import velnetec.android.vlcmobileremote.testing.AppState;

/**
 * The status service sends VLC's status to the connected watch, the watch's commands reach
 * VLC through the watch listener, and the watch gets "exit" when the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchSyncTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;

    @After
    public void tearDown() {
        VlcConnection.reset(peer);
    }

    /**
     * Returns the newest message, which must go to watch-1 on the /handheld_data path, with its
     * bytes parsed as UTF-8 JSON. It locks the list because service threads add to it. It is
     * called only after sent has found a match, since an empty list would throw.
     */
    static JSONObject last() throws Exception {
        synchronized (WearClient.sentMessages) {
            WearClient.Message message = WearClient.sentMessages.get(WearClient.sentMessages.size() - 1);
            assertEquals("watch-1", message.nodeId);
            assertEquals("/handheld_data", message.path);
            return new JSONObject(new String(message.data, StandardCharsets.UTF_8));
        }
    }

    /**
     * Reports whether any message sent so far contains the text as a substring of its UTF-8 bytes;
     * the test uses it as its wait condition.
     */
    static boolean sent(String text) {
        synchronized (WearClient.sentMessages) {
            return WearClient.sentMessages.stream().anyMatch(m -> new String(m.data, StandardCharsets.UTF_8).contains(text));
        }
    }

    @Test
    public void statusReachesTheWatchItsCommandsReachVlcAndExitWhenTheServiceStops() throws Exception {
        peer = VlcConnection.playingPeer();
        // Without a connected node the service has no watch to send to.
        WearClient.connectedNodes.add(new WearNode("watch-1", "Watch"));
        Context app = RuntimeEnvironment.getApplication();
        ServiceController<GetStatusService> service = Robolectric.buildService(GetStatusService.class,
                new Intent(app, GetStatusService.class).putExtra("StartService", true));
        service.create().startCommand(0, 1);
        VlcConnection.waitUntil(() -> sent("\"Title\""));
        JSONObject status = last();
        // Title and playing state come from the peer's status, and its volume of 256 reaches the
        // watch as 100%.
        assertEquals("Movie", status.getString("Title"));
        assertTrue(status.getBoolean("IsPlaying"));
        assertEquals("100%", status.getString("Volume"));
        // No purchase is made in this test and AppState resets the app's statics, so the watch is
        // told the user is not premium.
        assertEquals(false, status.getBoolean("IsPremiumUser"));

        // a message from the watch: the Wear data layer starts the listener the manifest declares for it
        Intent fromWatch = new Intent("com.google.android.gms.wearable.MESSAGE_RECEIVED", Uri.parse("wear://watch-1/wearable_data"));
        // Resolving the intent checks that the manifest routes this action to
        // WearDataListenerService before the test creates that service by hand.
        assertEquals(WearDataListenerService.class.getName(),
                app.getPackageManager().resolveService(fromWatch.setPackage(app.getPackageName()), 0).serviceInfo.name);
        Robolectric.buildService(WearDataListenerService.class, fromWatch).create();
        sendFromWatch("/wearable_data", "{\"Next\":true}".getBytes(StandardCharsets.UTF_8));
        sendFromWatch("/wearable_data", "{\"IsPaused\":true}".getBytes(StandardCharsets.UTF_8));
        VlcConnection.waitUntil(() -> peer.count("pl_next") > 0 && peer.count("pl_pause") > 0);
        // Each count must be exactly one, so one watch message produces one VLC command and no
        // repeat.
        assertEquals(1, peer.count("command=pl_next"));
        assertEquals(1, peer.count("command=pl_pause"));

        // Destroying the service, not closing the peer, is what must trigger the ExitApp message
        // checked below.
        service.destroy();
        VlcConnection.waitUntil(() -> sent("ExitApp"));
        assertTrue(last().getBoolean("ExitApp"));
    }
}
