package velnetec.android.vlcmobileremote.model;

/**
 * A row of the buy / purchases list: what the list adapter shows (title, description, the action
 * text with the price, whether it is the owned "current" row or hidden).
 */
public class PlaylistEntry {
    public String title;
    public String description;
    public String price;
    /** The text of the buy button (the price). */
    public String actionText;
    /** Shown as owned; its buttons are disabled. */
    public boolean current;
    public boolean hidden;

    public PlaylistEntry() {
    }

    public PlaylistEntry(String title, String description, String price) {
        this.title = title;
        this.description = description;
        this.price = price;
        this.actionText = price;
    }
}
