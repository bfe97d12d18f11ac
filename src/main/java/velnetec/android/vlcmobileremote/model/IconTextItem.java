package velnetec.android.vlcmobileremote.model;

/**
 * A help row with an icon, a title and a subtitle (the gesture and mouse help lists).
 */
public class IconTextItem {
    public int iconRes;
    public String title;
    public String subtitle;

    public IconTextItem() {
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
