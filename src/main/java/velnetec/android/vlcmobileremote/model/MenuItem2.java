package velnetec.android.vlcmobileremote.model;

/**
 * A help row of the gesture and mouse screens, as their set-up code fills it: icon, title and
 * description (the mouse screen names them spanCount, listener and err). The list adapter reads
 * it as IconTextItem; the getters give the values whichever names were set.
 */
public class MenuItem2 extends IconTextItem {
    public String description;
    public int spanCount;
    public String listener;
    public String err;

    public MenuItem2() {
    }

    @Override
    public int getIconRes() {
        return iconRes != 0 ? iconRes : spanCount;
    }

    @Override
    public String getTitle() {
        return title != null ? title : listener;
    }

    @Override
    public String getSubtitle() {
        if (subtitle != null) {
            return subtitle;
        }
        return description != null ? description : err;
    }
}
