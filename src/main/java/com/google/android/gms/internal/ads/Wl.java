package com.google.android.gms.internal.ads;

import android.os.Handler;

import remote.PlaybackSettings;

/**
 * A small job holder of the app under this name. Kind 18 brings VLC's volume back after a call in
 * 20 steps, one every 200 ms: from the lowered call volume (retryCount2) by seekPosition per step
 * up to the volume before the call (offset).
 */
public final class Wl implements Runnable {
    public static final int STEPS = 20;
    public static final long STEP_MS = 200L;

    public final int kind;
    public final Object target;
    public final Handler handler;
    public boolean cancelled;

    public Wl(int kind, Object target, Handler handler, boolean cancelled) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        if (this.kind != 18 || this.cancelled) {
            return;
        }
        PlaybackSettings playback = (PlaybackSettings) this.target;
        playback.volumeLevel++;
        int volume = playback.retryCount2 + playback.seekPosition * playback.volumeLevel;
        if (playback.volumeLevel >= STEPS || volume >= playback.offset) {
            playback.sendCommand("command=volume&val=" + playback.offset);
            playback.volumeLevel = 0;
            playback.resumeOnCallEnd = true;
            return;
        }
        playback.sendCommand("command=volume&val=" + volume);
        this.handler.postDelayed(this, STEP_MS);
    }
}
