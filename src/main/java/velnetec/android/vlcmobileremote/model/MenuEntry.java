package velnetec.android.vlcmobileremote.model;

import android.graphics.drawable.Drawable;

import app.runnable.AppFragment;

/**
 * An entry of the remote screen's menu: title, icon and the fragment it opens.
 */
public class MenuEntry extends NavItem {
    public MenuEntry(String title, Drawable icon, AppFragment fragment) {
        super(fragment);
        this.title = title;
        this.icon = icon;
    }
}
