/*
 * Checks the background status service against a local VLC peer that answers as playing. One test
 * sends screen-off and screen-on broadcasts and expects the service to start only after a computer
 * marked online has been saved. The other starts the service directly and expects it to stop
 * itself once the peer closes. The AppState rule gives each test fresh app statics, and tearDown
 * destroys any service the test built and closes the peer.
 */
package velnetec.android.vlcmobileremote.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.services.FindHostJobService;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The background status service starts with the screen and stops when VLC is gone. */
@RunWith(RobolectricTestRunner.class)
public class StatusServiceTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;
    ServiceController<GetStatusService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        VlcConnection.reset(peer);
    }

    @Test
    public void screenOnReconnectsAndStartsTheStatusService() throws Exception {
        peer = VlcConnection.playingPeer();
        Application app = RuntimeEnvironment.getApplication();
        // The connected-user flag and Wi-Fi are set before the job runs, so the screen broadcasts
        // below meet that state.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("velnetec.android.vlcmobileremote.connecteduser", true).commit();
        ((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setWifiEnabled(true);
        FindHostJobService job = Robolectric.buildService(FindHostJobService.class).create().get();
        // The job runs once, by hand and with no job parameters, before either screen broadcast is
        // sent.
        job.onStartJob(null);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Screen off starts nothing, so the queue of started services is still empty.
        assertNull(shadowOf(app).peekNextStartedService());

        // the last connected computer is saved when the screen comes back on
        VLCServer server = new VLCServer("pc", "127.0.0.1", "secret", Integer.toString(peer.port()), false, true, "");
        server.setOnline(true);
        app.ads.MultiRoleHolder store = VMRApplication.serverStore;
        ((List) store.first).add(server);
        store.saveServers();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The start can come from a background thread, so waitUntil steps the main looper's clock
        // and sleeps until a start is recorded. Its result is ignored, so assertNotNull is what
        // fails after the 30 s bound.
        VlcConnection.waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(GetStatusService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void serviceStopsWhenVlcIsGone() throws Exception {
        peer = VlcConnection.playingPeer();
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(GetStatusService.class, new Intent(app, GetStatusService.class).putExtra("StartService", true));
        service.create().startCommand(0, 1);
        // Checking running only after PlaybackSettings.DEFAULT reports connected means the service
        // is seen while its link to the peer is live.
        VlcConnection.waitUntil(() -> remote.PlaybackSettings.DEFAULT.connected);
        assertTrue(GetStatusService.running);
        // After the peer closes, the service must clear running and stop itself; isStoppedBySelf
        // tells that apart from a destroy done by the test.
        peer.close();
        VlcConnection.waitUntil(() -> !GetStatusService.running);
        assertFalse(GetStatusService.running);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
