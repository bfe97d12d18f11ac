/*
 * Fills a context menu with one remove entry whose click goes to a PlaylistMenuClickListener,
 * which reaches the adapter back through this creator's field.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.R;

import app.ui.BrowseItemArrayAdapter;

import android.view.ContextMenu;
import android.view.View;

public final class ContextMenuCreator implements View.OnCreateContextMenuListener {
    public final BrowseItemArrayAdapter activity;

    public ContextMenuCreator(BrowseItemArrayAdapter browseItemArrayAdapter) {
        this.activity = browseItemArrayAdapter;
    }

    @Override // android.view.View.OnCreateContextMenuListener
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        contextMenu.add(R.string.menu_remove).setOnMenuItemClickListener(new PlaylistMenuClickListener(this));
    }
}
