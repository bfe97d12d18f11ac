/*
 * Holds the one shared playback controller, DEFAULT, with its skip-interval labels and
 * call-handling state, and reacts to the end of a phone call. onCallEnded reads user preferences
 * to choose between leaving playback alone, forcing a resume, or restoring volume in steps with an
 * optional seek back. ConnectionManager clears DEFAULT's statusReceived flag when it starts the
 * status service.
 */
package remote;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.xp;

import app.ads.LogHelper;

import maps.LabelMap;

public final class PlaybackSettings extends VlcPlaybackController {
    public static final PlaybackSettings DEFAULT;

    static {
        PlaybackSettings s = new PlaybackSettings();
        s.skipInterval = 6;
        LabelMap labels = new LabelMap();
        labels.put(0, "AUTO");
        labels.put(1, "1s");
        labels.put(2, "5s");
        labels.put(3, "10s");
        labels.put(4, "30s");
        labels.put(5, "1m");
        labels.put(6, "5m");
        // Both label fields share one map, so a change made through either field is seen through
        // the other.
        s.intervalLabels = s.skipIntervalLabels = labels;
        s.volumeLevel = 0;
        s.seekPosition = 0;
        s.offset = 0;
        s.delay = 0;
        s.retries = 0;
        s.position = 0;
        s.wasPlaying = false;
        s.resumeOnCallEnd = true;
        s.inCall = false;
        s.callHandled = false;
        DEFAULT = s;
    }

    /** The same controller, under the name the base class uses. */
    public static final PlaybackSettings current = DEFAULT;
    /**
     * current and controller refer to the same object as DEFAULT.
     */
    public static final PlaybackSettings controller = DEFAULT;

    public int volumeLevel;
    /** The lowered call volume (VLC units) the volume steps down to and back up from. */
    public int retryCount2;
    public int seekPosition;
    public int offset;
    public int delay;
    public int retries;
    public int position;
    public boolean wasPlaying;
    public boolean resumeOnCallEnd;
    public boolean inCall;
    public boolean callHandled;

    public final void onCallEnded() {
        this.inCall = true;
        this.callHandled = false;
        xp preferenceHolder = VMRApplication.preferenceStore;
        if (preferenceHolder != null) {
            SharedPreferences.Editor edit = ((SharedPreferences) preferenceHolder.c).edit();
            // Clears the pause-on-call preference as soon as the call ends.
            edit.putBoolean("vlc_pause_on_call_receive_key", false);
            edit.apply();
        }
        // When resuming on call end is turned off, no command is sent to VLC; both preferences
        // default to true if unset.
        if (!((SharedPreferences) VMRApplication.preferenceStore.c).getBoolean("resume_media_on_call_disconnect_key", true)) {
            this.resumeOnCallEnd = true;
            return;
        }
        // Without volume reduction, playback is simply force-resumed; with it, the volume is
        // brought back in steps below.
        if (!((SharedPreferences) VMRApplication.preferenceStore.c).getBoolean("on_call_reduce_volume", true)) {
            sendCommand("command=pl_forceresume");
        } else {
            // The fade-in goes on from where the fade-out stopped.
            this.volumeLevel = Wl.STEPS - this.volumeLevel;
            // If playback is already playing and wasPlaying is set, only resumeOnCallEnd is set
            // and no volume task is scheduled.
            if (LogHelper.playbackState.equals("playing") && this.wasPlaying) {
                this.resumeOnCallEnd = true;
                return;
            } else if (this.wasPlaying) {
                // jump back by the configured number of seconds before resuming
                seekTo(this.position - Integer.parseInt(((SharedPreferences) VMRApplication.preferenceStore.c).getString("call_disconnect_resume_back_length", "10")));
                // Example: at position 120 with the default of 10, the seek above goes to 110,
                // then playback is force-resumed.
                sendCommand("command=pl_forceresume");
                // wasPlaying is cleared so the seek back happens only once per call.
                this.wasPlaying = false;
            }
            try {
                Handler handler = new Handler();
                // Runs 200 ms later on this thread's looper; new Handler() throws when the calling
                // thread has no Looper, which is why the failure is caught.
                handler.postDelayed(new Wl(18, this, handler, false), 200);
            } catch (Exception e) {
                Log.d("Exception", e.getMessage());
            }
        }
    }

    /** The call ended while VLC was not connected: reconnect, the resume follows on the next status. */
    public final void onCallEndedDisconnected() {
        reset();
    }
}
