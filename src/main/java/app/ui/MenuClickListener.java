package app.ui;

import android.view.View;

/**
 * Stores a row position and an action type. On click it publishes the position to a static field
 * and then opens the matching context menu.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int position;
    public final int actionType;
    public final Object listener;

    public MenuClickListener(int i, int type, Object listener) {
        actionType = type;
        this.position =  i;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // 0 opens the browse menu, 1 the playlist menu, and any other value the computer list menu.
        // The static position is written first so the menu callback can read it.
        switch (actionType) {
            case 0:
                BrowseAdapter.clickedPosition = position;
                ((BrowseContextMenuListener) listener).openBrowseListCM(v);
                break;
            case 1:
                ConnectionListAdapter.playlistMenuPosition = position;
                ((PlaylistContextMenuListener) listener).openPlaylistCM(v);
                break;
            default:
                ConnectionListAdapter.serverMenuPosition = position;
                ((ContextMenuOpener) listener).openCM(v);
                break;
        }
    }
}
