/*
 * Task callback that moves follow-up work onto the UI thread for a YoutubeFragment (kind 0 or 1)
 * or a PlaylistFragment2 (any other kind). It posts a runnable built around itself through the
 * host activity. Kinds 0 and 1 post an ActionRunnable with different codes; the rest post a
 * TaskRunnable.
 */
package app.tasks3;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.model.ActionRunnable;

import callbacks.TaskCallback;

public final class UiThreadRunner implements TaskCallback {
    public final int kind;
    public final AppFragment host;

    /**
     * kind must match the host's class, since run casts without checking.
     */
    public UiThreadRunner(int i, AppFragment youtubeFragment) {
        this.kind = i;
        this.host = youtubeFragment;
    }

    @Override // callbacks.TaskCallback
    public final void run() {
        switch (this.kind) {
            case 0:
                YoutubeFragment youtubeFragment = (YoutubeFragment) this.host;
                // When the host activity is null, nothing is posted and the work is dropped.
                if (youtubeFragment.getHostActivity() != null) {
                    youtubeFragment.getHostActivity().runOnUiThread(new ActionRunnable(28, this));
                }
                return;
            case 1:
                YoutubeFragment youtubeFragment2 = (YoutubeFragment) this.host;
                if (youtubeFragment2.getHostActivity() != null) {
                    youtubeFragment2.getHostActivity().runOnUiThread(new ActionRunnable(29, this));
                    return;
                }
                return;
            default:
                PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.host;
                if (playlistFragment2.getHostActivity() != null) {
                    playlistFragment2.getHostActivity().runOnUiThread(new TaskRunnable(0, this));
                }
                return;
        }
    }
}
