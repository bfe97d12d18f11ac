package velnetec.android.vlcmobileremote.model;

import java.io.Serializable;

/**
 * One entry of VLC's browse.json listing (a folder, a file or a subtitle), also kept as a
 * favourite folder of a saved server.
 */
public class BrowseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** "dir", "file" or "subtitle". */
    public String type = "";
    public String name = "";
    public String path = "";
    public String uri = "";
    public long creationTime;
    public long size;
    /** Set once the item was added to the playlist from the list. */
    public boolean hasAdded;

    public BrowseItem() {
    }

    public BrowseItem(String name, String uri) {
        this.name = name;
        this.uri = uri;
    }

    public boolean isDirectory() {
        return "dir".equals(this.type);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
