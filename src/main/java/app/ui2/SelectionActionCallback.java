/*
 * Drives the contextual action bar for three screens, with target cast to ServerListFragment,
 * YoutubeFragment or PlaylistFragment2 according to kind. onCreateActionMode inflates each
 * screen's menu and sets the flags that mark a selection mode as open. onActionItemClicked applies
 * the chosen action to every position in that screen's SparseBooleanArray of selections.
 * onDestroyActionMode empties the selection and resets the flags and the stored mode. On the
 * browse and playlist screens, actions run only for premium users, and a click on any item a
 * branch does not handle finishes the mode and returns false.
 */
package app.ui2;

import android.graphics.Color;
import app.core.MultiRoleHolder;
import app.widget.MessageBar;
import app.tasks3.PlaylistFragment2;
import app.tasks3.YoutubeFragment;
import app.text.Strings;
import app.ui.BrowseAdapter;
import app.ui.ConnectionListAdapter;

import velnetec.android.vlcmobileremote.MainActivity;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.ServerConfig;
import velnetec.android.vlcmobileremote.model.VLCServer;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.P_2;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;

import remote.ServerState;

import java.util.ArrayList;
import java.util.List;

// kind 0 serves the server list, 1 the browse list, any other value the playlist
public final class SelectionActionCallback implements ActionMode.Callback {
    public final int kind;
    /**
     * Cast in every callback to the screen type that kind selects, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object target;

    public SelectionActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        switch (kind) {
            case 0: {
                int itemId = item.getItemId();
                // Any item other than delete just closes the mode and reports the click as
                // unhandled.
                if (itemId != R.id.action_delete) {
                    actionMode.finish();
                    return false;
                } else {
                    ServerListFragment serverListFragment = (ServerListFragment) target;
                    MultiRoleHolder to = (MultiRoleHolder) serverListFragment.connectionManager.context;
                    // Keys of this array are row positions in to.primary, and every key counts as
                    // selected whatever its stored value.
                    SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) serverListFragment.serverAdapter.state;
                    to.getClass();
                    // Walks the keys from last to first; SparseBooleanArray keeps keys ascending,
                    // so with rows 1 and 3 selected, row 3 is handled before row 1. Each server is
                    // looked up again with indexOf in serverStore.first, so its index there stays
                    // current after earlier removals.
                    for (int size = sparseBooleanArray.size() - 1; size >= 0; size--) {
                        VLCServer server = (VLCServer) ((ArrayList) to.primary).get(sparseBooleanArray.keyAt(size));
                        if (server != null) {
                            VMRApplication.serverStore.removeServerAt(((List) VMRApplication.serverStore.first).indexOf(server));
                        }
                    }
                    // Saves the store once, after all removals, and refreshServers then reloads
                    // the list shown.
                    VMRApplication.serverStore.saveServers();
                    to.refreshServers();
                    actionMode.finish();
                    return true;
                }
            }
            case 1: {
                Log.d("CAB", "Action Clicked!");
                int itemId2 = item.getItemId();
                boolean z = true;
                YoutubeFragment youtubeFragment = (YoutubeFragment) target;
                if (itemId2 == R.id.action_add) {
                    // Without premium, an object is built from the premiumfeatures key and true is
                    // returned before finish, so the mode stays open and nothing is queued.
                    if (!VMRApplication.isPremium()) {
                        new P_2(youtubeFragment.context(), oq.i(youtubeFragment.context()).a("premiumfeatures"));
                        return z;
                    }
                    if (!VMRApplication.hasRemovedAds() && h_2.b(youtubeFragment.context()).c()) {
                        h_2.b(youtubeFragment.context()).e();
                    }
                    SparseBooleanArray sparseBooleanArray2 = youtubeFragment.adapter.selectedPositions;
                    // Visits keys in ascending position order; a row whose lookup gives null is
                    // skipped but is still counted in the message below.
                    for (int i2 = 0; i2 < sparseBooleanArray2.size(); i2++) {
                        BrowseItem item2 = youtubeFragment.adapter.getItem(sparseBooleanArray2.keyAt(i2));
                        if (item2 != null) {
                            // indexOf finds the first equal entry in items, so the entry flagged
                            // hasAdded and queued is that first match.
                            int indexOf = youtubeFragment.adapter.items.indexOf(item2);
                            youtubeFragment.adapter.getItem(indexOf).hasAdded = true;
                            ServerState serverState = ServerState.instance;
                            String path = youtubeFragment.adapter.getItem(indexOf).uri;
                            serverState.getClass();
                            VlcFileBrowser.enqueue(path);
                            // Sleeps 25 ms on the calling thread after each enqueue, so four rows
                            // block for 100 ms.
                            try {
                                Thread.sleep(25L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    PlaylistFragment2.togglePlayback(true);
                    // Example: three selected rows give "3 " followed by the added_to_playlist
                    // string.
                    String str = sparseBooleanArray2.size() + " " + youtubeFragment.context().getResources().getString(R.string.added_to_playlist);
                    MessageBar messageBar = MessageBar.make(youtubeFragment.anchor, str);
                    ((TextView) messageBar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    messageBar.show();
                    // Redraws the rows so the new hasAdded flags show.
                    youtubeFragment.adapter.notifyDataSetChanged();
                } else if (itemId2 == R.id.action_play) {
                    if (!VMRApplication.isPremium()) {
                        new P_2(youtubeFragment.context(), oq.i(youtubeFragment.context()).a("premiumfeatures"));
                        return z;
                    }
                    SparseBooleanArray sparseBooleanArray3 = youtubeFragment.adapter.selectedPositions;
                    String str2 = null;
                    // the first existing item is played, the rest are queued
                    boolean playedFirst = false;
                    for (int i3 = 0; i3 < sparseBooleanArray3.size(); i3++) {
                        BrowseItem item3 = youtubeFragment.adapter.getItem(sparseBooleanArray3.keyAt(i3));
                        if (item3 != null) {
                            Log.d(Integer.toString(sparseBooleanArray3.keyAt(i3)), item3.name);
                            int indexOf2 = youtubeFragment.adapter.items.indexOf(item3);
                            if (!playedFirst) {
                                str2 = youtubeFragment.adapter.getItem(indexOf2).name;
                                ServerState serverState2 = ServerState.instance;
                                String path2 = youtubeFragment.adapter.getItem(indexOf2).uri;
                                serverState2.getClass();
                                // Only the first resolved row is sent to play, and it is followed
                                // by a 100 ms pause, longer than the 25 ms after each later
                                // enqueue.
                                VlcFileBrowser.play(path2);
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e2) {
                                    e2.printStackTrace();
                                }
                                playedFirst = true;
                            } else {
                                ServerState serverState3 = ServerState.instance;
                                String path3 = youtubeFragment.adapter.getItem(indexOf2).uri;
                                serverState3.getClass();
                                VlcFileBrowser.enqueue(path3);
                                try {
                                    Thread.sleep(25L);
                                } catch (InterruptedException e3) {
                                    e3.printStackTrace();
                                }
                            }
                        }
                    }
                    PlaylistFragment2.togglePlayback(true);
                    youtubeFragment.onSelectionPlayed();
                    // One selection gives the name followed by now_playing. With three rows and
                    // the first named X, the text reads X, the and string, 2, then
                    // added_to_playlist. If no row resolved, str2 stays null and is joined into
                    // the text as such.
                    String str3 = sparseBooleanArray3.size() == 1 ? Strings.builder(str2).append(youtubeFragment.context().getString(R.string.now_playing)).toString() : str2 + " " + youtubeFragment.context().getResources().getString(R.string.and) + " " + (sparseBooleanArray3.size() - 1) + " " + youtubeFragment.context().getResources().getString(R.string.added_to_playlist);
                    MessageBar messageBar2 = MessageBar.make(youtubeFragment.anchor, str3);
                    ((TextView) messageBar2.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                    messageBar2.show();
                } else {
                    actionMode.finish();
                    return false;
                }
                // Add and play both end here, closing the mode and reporting the click as handled.
                actionMode.finish();
                return z;
            }
            default: {
                PlaylistFragment2 playlistFragment = (PlaylistFragment2) target;
                int itemId3 = item.getItemId();
                boolean z2 = true;
                if (itemId3 == R.id.action_remove) {
                    // Non-premium users get the same premiumfeatures object, and the mode stays
                    // open while true is still returned.
                    if (!VMRApplication.isPremium()) {
                        new P_2(playlistFragment.context(), oq.i(playlistFragment.context()).a("premiumfeatures"));
                    } else {
                        if (!VMRApplication.hasRemovedAds() && h_2.b(playlistFragment.context()).c()) {
                            h_2.b(playlistFragment.context()).e();
                        }
                        SparseBooleanArray sparseBooleanArray4 = (SparseBooleanArray) playlistFragment.playlistAdapter.state;
                        if (sparseBooleanArray4.size() > 0) {
                            for (int i4 = 0; i4 < sparseBooleanArray4.size(); i4++) {
                                // Keys index playlistAdapter.items, and each entry found is
                                // deleted through PlaylistManager by its host field; the index
                                // lookups only feed the log.
                                ServerConfig serverConfig = (ServerConfig) ((ArrayList) playlistFragment.playlistAdapter.items).get(sparseBooleanArray4.keyAt(i4));
                                if (serverConfig != null) {
                                    Log.d(Integer.toString(i4), serverConfig.name);
                                    int indexOf3 = ((ArrayList) playlistFragment.playlistAdapter.items).indexOf(serverConfig);
                                    Log.d(serverConfig.name, Integer.toString(indexOf3));
                                    PlaylistManager.deleteItem(serverConfig.host);
                                }
                            }
                            // Shown only when something was selected, for example "2 " plus
                            // removed_from_playlist for two rows; the mode closes either way.
                            MessageBar messageBar3 = MessageBar.make(playlistFragment.emptyView, sparseBooleanArray4.size() + " " + playlistFragment.context().getResources().getString(R.string.removed_from_playlist));
                            ((TextView) messageBar3.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                            messageBar3.show();
                        }
                        actionMode.finish();
                    }
                } else {
                    actionMode.finish();
                    z2 = false;
                }
                return z2;
            }
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        boolean onCreateActionMode;
        switch (kind) {
            case 0: {
                // Opening the server-list mode sets passwordRequested and calls
                // invalidateOptionsMenu so the activity rebuilds its options menu. It also
                // disables the add button until the mode ends.
                actionMode.getMenuInflater().inflate(R.menu.menu_contextual_action_bar, menu);
                String tag = MainActivity.TAG;
                Boolean valueOf = Boolean.TRUE;
                ServerListFragment serverListFragment = (ServerListFragment) target;
                serverListFragment.passwordRequested = valueOf;
                serverListFragment.getActivity().invalidateOptionsMenu();
                View view = serverListFragment.addServerButton;
                if (view != null) {
                    view.setEnabled(false);
                }
                onCreateActionMode = true;
                break;
            }
            case 1: {
                actionMode.getMenuInflater().inflate(R.menu.cab_youtube, menu);
                // Sets the static flag marking a contextual menu as open; for kind 1 it is cleared
                // again in onDestroyActionMode.
                RemoteControlActivity.isContextMenuOpen = true;
                onCreateActionMode = true;
                break;
            }
            default: {
                actionMode.getMenuInflater().inflate(R.menu.cab_playlist, menu);
                RemoteControlActivity.isContextMenuOpen = true;
                onCreateActionMode = true;
                break;
            }
        }
        // Every branch returns true, which lets the action mode start; false would cancel it.
        return onCreateActionMode;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        Object obj = target;
        switch (kind) {
            case 0: {
                ServerListFragment serverListFragment = (ServerListFragment) obj;
                ConnectionListAdapter connectionListAdapter = serverListFragment.serverAdapter;
                // The adapter is told to redraw only when there was a selection to clear.
                SparseBooleanArray sparseBooleanArray = (SparseBooleanArray) connectionListAdapter.state;
                if (sparseBooleanArray.size() > 0) {
                    sparseBooleanArray.clear();
                    connectionListAdapter.notifyDataSetChanged();
                }
                // Nulling the mode sends the next long press in ItemGestureListener back to
                // starting a fresh mode. passwordRequested and the add button are then restored,
                // reversing onCreateActionMode.
                serverListFragment.actionMode = null;
                String tag = MainActivity.TAG;
                serverListFragment.passwordRequested = Boolean.FALSE;
                serverListFragment.getActivity().invalidateOptionsMenu();
                View view = serverListFragment.addServerButton;
                if (view != null) {
                    view.setEnabled(true);
                    return;
                }
                return;
            }
            case 1: {
                YoutubeFragment youtubeFragment = (YoutubeFragment) obj;
                BrowseAdapter browseAdapter = youtubeFragment.adapter;
                SparseBooleanArray sparseBooleanArray2 = browseAdapter.selectedPositions;
                // Both arms reset the flag and the stored mode; only a non-empty selection is
                // cleared and redrawn.
                if (sparseBooleanArray2.size() <= 0) {
                    RemoteControlActivity.isContextMenuOpen = false;
                    youtubeFragment.actionMode = null;
                    return;
                } else {
                    sparseBooleanArray2.clear();
                    browseAdapter.notifyDataSetChanged();
                    RemoteControlActivity.isContextMenuOpen = false;
                    youtubeFragment.actionMode = null;
                    return;
                }
            }
            default: {
                ((PlaylistFragment2) obj).clearSelection();
                return;
            }
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework the menu needs no update each time the mode is
        // prepared.
        return false;
    }
}
