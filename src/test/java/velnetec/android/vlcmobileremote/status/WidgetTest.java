/*
 * Checks the app widget provider against a local VLC peer that is playing a titled movie. The
 * first test creates a home widget and a lock widget, sends them an update broadcast, and checks
 * their titles before and after the status service connects. It then expects each widget button to
 * send exactly one command. The second test records a premium purchase first and expects the real
 * title on the home widget. Under Robolectric a widget tap while disconnected only records a
 * service start, so each test builds and starts that service itself, and tearDown destroys it and
 * closes the peer.
 */
package velnetec.android.vlcmobileremote.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.model.VMRAppWidgetProvider;
import velnetec.android.vlcmobileremote.premium.PremiumTest;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** The home-screen and lock-screen widgets show VLC's status and their buttons drive VLC. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;
    ServiceController<GetStatusService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        VlcConnection.reset(peer);
    }


    /**
     * Reads the title text view that both widget layouts share.
     */
    static String title(View widget) {
        return ((TextView) widget.findViewById(R.id.widget_title_view)).getText().toString();
    }

    @Test
    public void widgetsShowStatusAndTheirButtonsDriveVlc() throws Exception {
        peer = VlcConnection.playingPeer();
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        int home = widgets.createWidget(VMRAppWidgetProvider.class, R.layout.widget_home);
        int lock = widgets.createWidget(VMRAppWidgetProvider.class, R.layout.widget_keyguard);
        Bundle keyguard = new Bundle();
        keyguard.putInt(AppWidgetManager.OPTION_APPWIDGET_HOST_CATEGORY, 2);
        // Only the lock widget gets this host-category option, which is what lets the provider
        // build its title differently from the home widget's.
        manager.updateAppWidgetOptions(lock, keyguard);
        // The update broadcast names both ids, so one pass of the provider fills both widgets;
        // idling the main looper runs the receiver before the views are read.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, VMRAppWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {home, lock}));
        shadowOf(Looper.getMainLooper()).idle();
        // only the home-screen widget adds the hint
        assertEquals(app.getString(2131886769) + app.getString(2131886692), title(widgets.getViewFor(home)));
        assertEquals(app.getString(2131886769), title(widgets.getViewFor(lock)));

        // not connected: a button starts the status service, which connects to the computer
        VlcConnection.click(widgets.getViewFor(home), R.id.widget_play_pause);
        // Robolectric records the start without running the service, so the test builds it from
        // that intent and starts it here.
        Intent started = shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals(GetStatusService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(GetStatusService.class, started);
        service.create().startCommand(0, 1);
        // Two status requests mean the first answer has been handled; idling then runs the widget
        // updates posted to the main looper.
        VlcConnection.waitUntil(() -> peer.count("status.json?") > 1);
        shadowOf(Looper.getMainLooper()).idle();
        // unpaid, the widgets show that VLC plays but not the title
        assertEquals(app.getString(2131886788), title(widgets.getViewFor(home)));
        assertEquals(app.getString(2131886788), title(widgets.getViewFor(lock)));

        // The views are fetched again before each click so that each click lands on the widget's
        // current views.
        VlcConnection.click(widgets.getViewFor(home), R.id.widget_play_pause);
        VlcConnection.click(widgets.getViewFor(home), R.id.widget_next);
        VlcConnection.click(widgets.getViewFor(lock), R.id.widget_previous);
        VlcConnection.click(widgets.getViewFor(lock), R.id.widget_fast_forward);
        VlcConnection.waitUntil(() -> peer.count("seek&val=") > 0 && peer.count("pl_previous") > 0
                && peer.count("pl_pause") > 0 && peer.count("pl_next") > 0);
        // The play/pause, next and previous buttons must each produce exactly one playlist
        // command, with no repeats.
        assertEquals(1, peer.count("command=pl_pause"));
        assertEquals(1, peer.count("command=pl_next"));
        assertEquals(1, peer.count("command=pl_previous"));
        assertEquals(1, peer.count("command=seek&val=106")); // 100 + the 6 s interval
    }

    @Test
    public void ownersWidgetShowsTheTitleWithNoScreenOpen() throws Exception {
        // Ownership is recorded before the peer and the service exist, so the service sees a
        // premium user from its first status.
        PremiumTest.ownedByTheStore("premiumfeatures");
        peer = VlcConnection.playingPeer();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int home = widgets.createWidget(VMRAppWidgetProvider.class, R.layout.widget_home);
        VlcConnection.click(widgets.getViewFor(home), R.id.widget_play_pause);
        service = Robolectric.buildService(GetStatusService.class, shadowOf((android.app.Application) app).getNextStartedService());
        service.create().startCommand(0, 1);
        // The expected title comes from the meta of the peer's status. No screen is opened in this
        // test, so the service is what has to put the title on the widget.
        VlcConnection.waitUntil(() -> "Movie".equals(title(widgets.getViewFor(home))));
        assertEquals("Movie", title(widgets.getViewFor(home)));
    }
}
