/*
 * Pauses or lowers remote VLC playback around phone calls. updateListening registers this listener
 * for call-state events only when the preferences, the READ_PHONE_STATE permission, a non-silent
 * ringer and a logged "playing" state allow it, and unregisters it otherwise unless a call is in
 * progress. onCallStateChanged then acts on PlaybackSettings.DEFAULT for ringing, off-hook and
 * idle. The two static flags are shared by every instance and link the two methods.
 */
package remote2;

import jobs.Task;

import androidx.core.content.PermissionChecker;

import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.xp;

import remote.PlaybackSettings;

import app.ads.LogHelper;

public final class CallStateListener extends PhoneStateListener {
	/**
	 * True while this listener is registered for call-state events; it stops a second listen call
	 * and tells the else branch below whether there is anything to unregister.
	 */
	public static boolean pausedForCall;
	/**
	 * Set on ringing and cleared on idle. While it is set the listener stays registered, so the
	 * idle event still arrives.
	 */
	public static boolean onCall;
	public final Context context;
	public final TelephonyManager telephony;

	public CallStateListener(Context context) {
		this.context = context;
		this.telephony = (TelephonyManager)context.getSystemService("phone");
	}

	public final void updateListening() {
		Context appContext = this.context;
		try {
			xp settingsHolder = VMRApplication.settings;
			// A null settings holder just skips this step; the later reads of settings.c are not
			// guarded and would throw into the catch below.
			if (settingsHolder != null && ((SharedPreferences)settingsHolder.c).getBoolean("vlc_pause_on_call_receive_key", false)) {
				PlaybackSettings playback = PlaybackSettings.DEFAULT;
				if (playback.connected && !onCall && playback.callHandled) {
					(new Handler(appContext.getMainLooper())).post(new Task(7));
				}
			}

			// Stops here when call handling is off or READ_PHONE_STATE is not granted.
			if (!VMRApplication.isCallHandlingEnabled() || PermissionChecker.checkSelfPermission(appContext, "android.permission.READ_PHONE_STATE") != PermissionChecker.PERMISSION_GRANTED) {
				return;
			}

			// Defaults to true, so a missing preference keeps call handling on.
			boolean pauseOnCall = ((SharedPreferences)VMRApplication.settings.c).getBoolean("pause_media_on_call_key", true);
			// Listen for call state only while media is playing and the ringer is not silent
			if (pauseOnCall && ((AudioManager)appContext.getSystemService("audio")).getRingerMode() != AudioManager.RINGER_MODE_SILENT && LogHelper.state.equals("playing")) {
				if (!pausedForCall) {
					pausedForCall = true;
					Log.d("Listening", "Incoming call");
					// Passing LISTEN_NONE unregisters.
					this.telephony.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
				}
			} else if (pausedForCall && !onCall) {
				this.telephony.listen(this, PhoneStateListener.LISTEN_NONE);
				Log.d("Listening", "call none");
				pausedForCall = false;
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onCallStateChanged(int state, String phoneNumber) {
		super.onCallStateChanged(state, phoneNumber);
		PlaybackSettings playback;
		if (state != TelephonyManager.CALL_STATE_IDLE) {
			if (state != TelephonyManager.CALL_STATE_RINGING) {
				// Off-hook forces a pause only after ringing set onCall, so an answered incoming
				// call pauses and an outgoing call does not.
				if (state == TelephonyManager.CALL_STATE_OFFHOOK && onCall) {
					PlaybackSettings.DEFAULT.sendCommand("command=pl_forcepause");
				}
			} else {
				onCall = true;
				AudioManager audio = (AudioManager)this.context.getSystemService("audio");
				if (audio.getRingerMode() != AudioManager.RINGER_MODE_SILENT && LogHelper.state.equals("playing")) {
					playback = PlaybackSettings.DEFAULT;
					playback.inCall = false;
					playback.callHandled = true;
					// Both preferences default to true. If either is false, playback is paused at
					// once instead of turned down.
					if (((SharedPreferences)VMRApplication.settings.c).getBoolean("on_call_reduce_volume", true)
							&& ((SharedPreferences)VMRApplication.settings.c).getBoolean("resume_media_on_call_disconnect_key", true)) {
						playback.volumeLevel = 0;
						// Clearing resumeOnCallEnd means the volume captured here is not
						// overwritten by a later ringing event.
						if (playback.resumeOnCallEnd) {
							playback.resumeOnCallEnd = false;
							playback.offset = (int)Double.parseDouble(LogHelper.volume);
							// The stored preference is scaled by 2.6 and capped at the current
							// volume. For example, a preference of 10 gives 26; with a volume of
							// 256, seekPosition is (256 - 26) / 20 = 11 by integer division.
							playback.retryCount2 = Math.min((int)((double)((SharedPreferences)VMRApplication.settings.c).getInt("on_call_reduce_volume_to_key", 10) * 2.6), playback.offset);
							playback.seekPosition = (playback.offset - playback.retryCount2) / 20;
						}

						// The Handler has no looper argument, so it uses the looper of the thread
						// that delivers this callback; the task runs 100 ms later.
						Handler handler = new Handler();
						handler.postDelayed(new Ul(18, playback, handler, false), 100L);
					} else {
						playback.sendCommand("command=pl_forcepause");
					}
				}
			}
		} else {
			playback = PlaybackSettings.DEFAULT;
			// When disconnected, the disconnected end-of-call path runs instead of onCallEnded,
			// and callHandled is not checked.
			if (!playback.connected) {
				playback.onCallEndedDisconnected();
				onCall = false;
				return;
			}

			if (playback.callHandled) {
				playback.onCallEnded();
			}

			onCall = false;
		}
	}
}
