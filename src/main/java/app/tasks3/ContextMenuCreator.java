package app.tasks3;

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
        contextMenu.add(2131886216).setOnMenuItemClickListener(new PlaylistMenuClickListener(this));
    }
}
