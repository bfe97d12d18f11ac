/*
 * Single shared PlaylistState instance, reached through INSTANCE.
 */
package remote;

import velnetec.android.vlcmobileremote.model.PlaylistState;

public final class MediaState extends PlaylistState {
    public static final MediaState INSTANCE = new MediaState();
}
