package velnetec.android.vlcmobileremote.model;

/**
 * An entry of VLC's playlist.json tree as the playlist list shows it: the name and the status
 * ("current" marks the playing item). PlaylistManager fills it as ServerConfig.
 */
public class PlaylistItem {
    public String name;
    public String status;

    public PlaylistItem() {
    }
}
