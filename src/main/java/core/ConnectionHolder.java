package core;

import remote.PlaybackSettings;

import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

/** Holds the connection to VLC on the computer: the shared playback controller. */
public final class ConnectionHolder {
    public static VlcPlaybackController connection = PlaybackSettings.DEFAULT;

    private ConnectionHolder() {
    }
}
