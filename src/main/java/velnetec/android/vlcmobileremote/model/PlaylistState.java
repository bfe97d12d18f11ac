package velnetec.android.vlcmobileremote.model;

import app.ads.LogHelper;

/**
 * The playlist model as the playlist screen shows it: the entries (PlaylistManager) plus VLC's
 * play modes (random, loop, repeat), taken from the last status when the screen is updated.
 */
public abstract class PlaylistState extends PlaylistManager {
    public boolean random;
    public boolean loop;
    public boolean repeat;

    /** The screen shows the new entries: the play modes are read again. */
    public void onFragmentUpdated() {
        this.random = "true".equals(LogHelper.random);
        this.loop = "true".equals(LogHelper.loop);
        this.repeat = "true".equals(LogHelper.repeat);
    }
}
