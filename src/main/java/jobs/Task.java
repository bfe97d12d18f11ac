package jobs;

import remote.PlaybackSettings;

/**
 * Jobs of the call handling, posted to the main thread. Kind 7: the call is over while VLC was
 * paused for it, so playback is resumed as the call settings say.
 */
public class Task implements Runnable {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            PlaybackSettings.DEFAULT.onCallEnded();
        }
    }
}
