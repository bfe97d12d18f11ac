package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Handler;

import app.ads.LogHelper;
import velnetec.android.vlcmobileremote.VMRApplication;

import remote.PlaybackSettings;

/**
 * A runnable whose role is chosen by kind. Kind 18 is the app's incoming-call fade, the reverse of
 * Wl: posted every 100 ms by CallStateListener, it lowers VLC's volume in 20 steps from the volume
 * before the call (offset) by seekPosition per step down to the call volume (retryCount2), counting
 * steps in volumeLevel, and stops once the call has ended (inCall set again); at the end it pauses
 * VLC and notes where (position, wasPlaying, the paused-on-call setting). Kind 15 is a Mobile
 * Ads event dispatch and does nothing here.
 */
public final class Ul implements Runnable {
    public static final int FADE_STEPS = 20;
    public final int kind;
    public final Object target;
    public final Object other;

    public Ul(Object event, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.other = event;
    }

    public Ul(int kind, Object target, Object other, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 18:
                PlaybackSettings playback = (PlaybackSettings) this.target;
                Handler handler = (Handler) this.other;
                if (playback.inCall || playback.volumeLevel >= FADE_STEPS) {
                    return;
                }
                playback.volumeLevel++;
                // For example offset 256, target 26 and step 11 give 245, 234, ... and 26 at the end.
                int volume = playback.offset - playback.seekPosition * playback.volumeLevel;
                if (playback.volumeLevel >= FADE_STEPS || volume <= playback.retryCount2) {
                    playback.setVolume(Integer.toString(playback.retryCount2));
                    // At the call volume VLC is paused; the position is kept so that the end of
                    // the call resumes a little earlier (PlaybackSettings.onCallEnded).
                    try {
                        playback.position = Integer.parseInt(LogHelper.time);
                    } catch (NumberFormatException ignored) {
                    }
                    playback.wasPlaying = true;
                    playback.sendCommand("command=pl_forcepause");
                    if (VMRApplication.preferenceStore != null) {
                        ((SharedPreferences) VMRApplication.preferenceStore.c).edit()
                                .putBoolean("vlc_pause_on_call_receive_key", true).apply();
                    }
                    return;
                }
                playback.setVolume(Integer.toString(volume));
                handler.postDelayed(this, 100L);
                return;
            default:
                return;
        }
    }
}
