/*
 * Handles the remove entry of ContextMenuCreator's menu by updating the active server, refreshing
 * the adapter and rewriting the stored server list.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActiveServer;

import android.view.MenuItem;
import android.widget.AdapterView;

import java.util.List;

public final class PlaylistMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final ContextMenuCreator owner;

    public PlaylistMenuClickListener(ContextMenuCreator contextMenuCreator) {
        this.owner = contextMenuCreator;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The menu must come from an AdapterView so its menu info is an AdapterContextMenuInfo.
        int i = ((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position;
        ContextMenuCreator contextMenuCreator = this.owner;
        ActiveServer.currentServer.setPosition(i);
        contextMenuCreator.activity.notifyDataSetChanged();
        // ActiveServer.currentPort is used as the removal argument before the current server is
        // put at the front. The list is saved before currentPort resets to 0.
        VMRApplication.serverStore.removeServerAt(ActiveServer.currentPort);
        ((List) VMRApplication.serverStore.first).add(0, ActiveServer.currentServer);
        VMRApplication.serverStore.saveServersToFile();
        ActiveServer.currentPort = 0;
        return true;
    }
}
