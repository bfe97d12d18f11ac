package velnetec.android.vlcmobileremote.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.ads.LogHelper;
import remote2.CallStateListener;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.services.GetStatusService;
import velnetec.android.vlcmobileremote.testing.VlcPeer;
import velnetec.android.vlcmobileremote.testing.AppState;

/** An incoming call pauses VLC with a fade, the end of the call resumes it a little earlier. */
@RunWith(RobolectricTestRunner.class)
public class CallPauseTest {
    @Rule public final AppState appState = new AppState();
    VlcPeer peer;
    ServiceController<GetStatusService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        VlcConnection.reset(peer);
    }

    /** Starts the status service on the peer and waits until it listens for calls. */
    TelephonyManager listening() throws Exception {
        VMRApplication.recordPurchase("premiumfeatures");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        service = Robolectric.buildService(GetStatusService.class, new Intent(app, GetStatusService.class).putExtra("StartService", true));
        service.create().startCommand(0, 1);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // the listener marks itself before it registers (on the status thread): the call comes once both are done
        VlcConnection.waitUntil(() -> CallStateListener.pausedForCall && shadowOf(telephony).getListener() != null);
        assertTrue("listening for calls while VLC plays", CallStateListener.pausedForCall);
        return telephony;
    }

    @Test
    public void incomingCallPausesAndCallEndResumes() throws Exception {
        peer = VlcConnection.playingPeer();
        TelephonyManager telephony = listening();

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        VlcConnection.waitUntil(() -> peer.count("pl_forcepause") > 0 && peer.count("command=volume&val=26") > 0
                && peer.count("command=volume&val=245") > 0);
        // faded from 256 down to the call volume 26 (10 % setting) in steps of (256 - 26) / 20 = 11
        assertTrue(peer.count("command=volume&val=245") > 0);
        assertTrue(peer.count("command=volume&val=26") > 0);
        assertEquals(1, peer.count("command=pl_forcepause"));

        peer.bodies.put("/requests/status.json", VlcConnection.PLAYING.replace("playing", "paused"));
        VlcConnection.waitUntil(() -> "paused".equals(LogHelper.playbackState));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        VlcConnection.waitUntil(() -> peer.count("command=volume&val=256") > 0 && peer.count("pl_forceresume") > 0
                && peer.count("command=seek") > 0);
        // back 10 s from where it paused, resumed, and faded back to the volume before the call
        assertEquals(1, peer.count("command=seek&val=90"));
        assertEquals(1, peer.count("command=pl_forceresume"));
        System.out.println("REQS " + peer.requests + " state=" + LogHelper.state + " vol=" + LogHelper.volume);
        assertEquals(1, peer.count("command=volume&val=256"));
    }

    @Test
    public void theFadeKeepsAVolumeBelowTheCallVolume() throws Exception {
        peer = VlcConnection.playingPeer();
        peer.bodies.put("/requests/status.json", VlcConnection.PLAYING.replace("\"volume\":256", "\"volume\":20"));
        TelephonyManager telephony = listening();
        VlcConnection.waitUntil(() -> "20".equals(LogHelper.volume));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        VlcConnection.waitUntil(() -> peer.count("pl_forcepause") > 0);
        assertEquals(1, peer.count("command=pl_forcepause"));
        // not raised to the call volume (26)
        assertEquals(0, peer.count("command=volume&val=26"));
    }

    @Test
    public void aCallThatEndsAtOnceBringsTheVolumeStraightBack() throws Exception {
        peer = VlcConnection.playingPeer();
        TelephonyManager telephony = listening();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        VlcConnection.waitUntil(() -> peer.count("command=volume&val=256") > 0);
        assertEquals(1, peer.count("command=volume&val=256"));
        // no dip to the call volume: the fade-in goes on from where the fade-out stopped
        assertEquals(0, peer.count("command=volume&val=37"));
    }
}
