package velnetec.android.vlcmobileremote.model;

import app.runnable.AppFragment;

/**
 * An entry of the remote screen's menu, as the start-up code reads it: the fragment it opens
 * (null for the entries that select a bottom-navigation tab), with the title and icon the menu
 * grid shows (DrawableItem, what its adapter reads).
 */
public class NavItem extends DrawableItem {
    public AppFragment fragment;

    public NavItem(AppFragment fragment) {
        this.fragment = fragment;
    }
}
