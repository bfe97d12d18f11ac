package velnetec.android.vlcmobileremote.model;

import android.graphics.drawable.Drawable;

/**
 * A list row with a title and a drawable.
 */
public class DrawableItem {
    public String title;
    public Drawable icon;

    public DrawableItem() {
    }

    public DrawableItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
