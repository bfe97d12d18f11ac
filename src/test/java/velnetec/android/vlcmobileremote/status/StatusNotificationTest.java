package velnetec.android.vlcmobileremote.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.remote2.NotificationBuilder;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The status service's notification shows VLC's status and its buttons drive VLC. */
@RunWith(RobolectricTestRunner.class)
public class StatusNotificationTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;
    ServiceController<GetStatusService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        VlcConnection.reset(peer);
    }


    @Test
    public void notificationShowsStatusAndItsButtonsDriveVlc() throws Exception {
        peer = VlcConnection.playingPeer();
        Context app = RuntimeEnvironment.getApplication();
        // the first slot set to "volume up" (index 4) in the settings, the others left as they are
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("notification_first_button_key", "4").commit();
        // the settings screen builds a new notification builder on a change (it reads the slots once)
        GetStatusService.notificationBuilder = new NotificationBuilder(app);
        service = Robolectric.buildService(GetStatusService.class, new Intent(app, GetStatusService.class).putExtra("StartService", true));
        service.create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        VlcConnection.waitUntil(() -> peer.count("status.json?") > 1);
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(GetStatusService.NOTIFICATION_ID);
        assertNotNull(notification);
        View view = notification.bigContentView.apply(app, null);
        assertEquals("01:40/10:00", ((TextView) view.findViewById(2131296907)).getText().toString());
        assertEquals("Vol - 100%", ((TextView) view.findViewById(2131296909)).getText().toString());
        // the title itself is a premium feature: unpaid, the notification says only that VLC plays
        assertEquals(app.getString(2131886788), ((TextView) view.findViewById(2131296908)).getText().toString());

        VlcConnection.click(view, 2131296906); // play / pause
        VlcConnection.click(view, 2131296899); // first slot: volume up
        VlcConnection.click(view, 2131296905); // second slot: rewind
        VlcConnection.click(view, 2131296900); // fourth slot: forward
        VlcConnection.click(view, 2131296898); // fifth slot: next
        VlcConnection.waitUntil(() -> peer.count("pl_next") > 0 && peer.count("seek&val=") > 1
                && peer.count("pl_pause") > 0 && peer.count("volume&val=") > 0);
        assertEquals(1, peer.count("command=pl_pause"));
        assertEquals(1, peer.count("command=volume&val=268"));
        assertEquals(1, peer.count("command=seek&val=94")); // back by the 6 s interval from 100
        assertEquals(1, peer.count("command=seek&val=100"));
        assertEquals(1, peer.count("command=pl_next"));

        VlcConnection.click(view, 2131296897); // close: the service stops, and so does the polling
        assertEquals(GetStatusService.class.getName(), shadowOf((android.app.Application) app).getNextStoppedService().getComponent().getClassName());
        assertFalse(PlaybackSettings.DEFAULT.active);
    }
}
