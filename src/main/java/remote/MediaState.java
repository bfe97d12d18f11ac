package remote;

import velnetec.android.vlcmobileremote.model.PlaylistManager;

public final class MediaState extends PlaylistManager {
    /**
     * Shared instance, created when the class loads.
     */
    public static final MediaState INSTANCE = new MediaState();
}
