/*
 * Watches screen-off and screen-on broadcasts for a host-discovery service. A screen-off while
 * playback is disconnected is remembered. On the next screen-on, if playback is still disconnected
 * and an IP address can be read, the service's CrashReportingHub is replaced with a new one. kind
 * 0 treats the service as a FindHostJobService and any other value as a FindHostService.
 */
package remote2;

import velnetec.android.vlcmobileremote.model.WifiInfoHelper;
import velnetec.android.vlcmobileremote.services.FindHostJobService;
import velnetec.android.vlcmobileremote.services.FindHostService;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.reporting.CrashReportingHub;

import remote.PlaybackSettings;

public final class ScreenReceiver extends BroadcastReceiver {

	/**
	 * Written only at the end of onReceive. A screen-off while connected returns early, so the
	 * flag keeps its old value.
	 */
	public boolean screenWasOff = false;
	public final Service service;
	/**
	 * Must match the service's class, because onReceive casts the service on that basis and a
	 * mismatch would throw ClassCastException.
	 */
	public final int kind;

	public ScreenReceiver(Service service, int kind) {
		this.kind = kind;
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		boolean wasOff;
		switch (this.kind) {
			case 0:
				if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
					Log.d("Job Scheduler Device", "screen off");
					if (PlaybackSettings.DEFAULT.connected) {
						return;
					}

					wasOff = true;
				} else {
					if (!intent.getAction().equals("android.intent.action.SCREEN_ON")) {
						return;
					}

					Log.d("Job Scheduler  Device", "screen on");
					// Restart host discovery if the screen went off while disconnected
					if (this.screenWasOff && !PlaybackSettings.DEFAULT.connected) {
						WifiInfoHelper wifiInfo = new WifiInfoHelper();
						FindHostJobService jobService = (FindHostJobService)this.service;
						// A null address means no IP address could be read, so the current hub is
						// kept.
						if (wifiInfo.readIpAddress(jobService.getApplicationContext()) != null) {
							jobService.crashReportingHub = null;
							jobService.crashReportingHub = new CrashReportingHub(jobService.getApplicationContext());
						}
					}

					wasOff = false;
				}
				break;
			default:
				if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
					Log.d("device", "screen off");
					if (PlaybackSettings.DEFAULT.connected) {
						return;
					}

					wasOff = true;
				} else {
					if (!intent.getAction().equals("android.intent.action.SCREEN_ON")) {
						return;
					}

					Log.d("device", "screen on");
					// Same rule as the kind 0 branch, applied to a FindHostService.
					if (this.screenWasOff && !PlaybackSettings.DEFAULT.connected) {
						WifiInfoHelper wifiInfo = new WifiInfoHelper();
						FindHostService hostService = (FindHostService)this.service;
						if (wifiInfo.readIpAddress(hostService.getApplicationContext()) != null) {
							hostService.crashReportingHub = null;
							Log.d("Whatever", "Whatever3");
							hostService.crashReportingHub = new CrashReportingHub(hostService.getApplicationContext());
						}
					}

					wasOff = false;
				}
		}

		// Broadcasts other than screen-on and screen-off return earlier and never change the flag.
		this.screenWasOff = wasOff;
	}
}
