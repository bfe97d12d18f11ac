/*
 * Shows the VLC playlist held by the shared MediaState model in a RecyclerView through
 * ConnectionListAdapter, with swipe actions, tap gestures, a search field, four header buttons, a
 * context menu and multi-row selection through an ActionMode. The model is a static field:
 * onCreateView registers playlistObserver on its listener, onResume connects it unless
 * PlaylistManager.connecting is set and takes the activity's backHandler, onPause disconnects it,
 * and onDestroyView removes the observer and nulls the field, which onCreateView and onResume
 * refill from MediaState.INSTANCE. Row taps send a pl_play command for the row's id, or toggle
 * selection while an action mode is open. Header buttons set the model's upnp, playlist and
 * library mode flags. Context menu items delete one item, open the item's parent folder on page 0
 * of the pager, or empty the whole playlist.
 */
package app.tasks3;

import android.graphics.Color;
import app.runnable.AppFragment;

import app.listeners.ServerListListener;
import app.recycler.SwipeTouchHelper;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.PlaylistManager;
import velnetec.android.vlcmobileremote.model.ServerConfig;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ConnectionListAdapter;
import app.callbacks.ActivityCallback;
import app.ui2.SelectionActionCallback;
import app.tasks2.TypedWrapper;
import app.compat.CompatWrapper;
import app.ui.widget.VmrUiHelper;
import app.ui3.DividerItemDecoration;
import remote.MediaState;
import remote.PlaybackSettings;
import remote.tasks.TouchConsumer;
import app.widget.MessageBar;
import app.theme.ThemeSettings;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.play_billing.F0_2;

import java.net.URLDecoder;

public class PlaylistFragment2 extends AppFragment implements ServerListListener, View.OnClickListener, View.OnLongClickListener  {

    /**
     * Static, so it is shared by every instance; onDestroyView sets it to null, and togglePlayback
     * and the lifecycle methods check for null or refill it before use.
     */
    public static MediaState playlistModel = MediaState.INSTANCE;

    /**
     * True between onResume and onPause.
     */
    public static boolean isActive = false;
    public static boolean isStarting = false;
    /**
     * Registered on the model in onCreateView and removed in onDestroyView.
     */
    public final UiThreadRunner playlistObserver = new UiThreadRunner(2, PlaylistFragment2.this);
    public static boolean menuOpen = false;
    public Boolean newPlaylist = false;
    /** Set while a row is swiped far enough to act on (SwipeActionCallback); taps wait for it. */
    public Boolean pendingFlag = false;
    /** The list keeps its scroll position; scrolledToCurrent: it was scrolled to the current item once. */
    public static boolean positionLocked, scrolledToCurrent;
    public LinearLayout container;
        public SearchView searchView;
    /**
     * true follows the same connect path as onResume, without setting isActive; false disconnects.
     * failedAttempts is reset to 0 before each connect.
     */
    public static void togglePlayback(boolean enabled) {
        if (enabled) {
                if (playlistModel != null) {
                    isStarting = false;
                    Log.d("Playlist", "Start");
                    // No new connect is started while one is already in progress.
                    if (!PlaylistManager.connecting) {
                        playlistModel.failedAttempts = 0;
                        playlistModel.connect();
                    }
                }
            } else {
                if (playlistModel != null) playlistModel.disconnect();
            }
        }

    public View emptyView;
    public TypedWrapper touchHelper;
    public final Paint dividerPaint = new Paint();
    public ImageButton resetButton;
    public ImageButton shuffleButton;
    public ImageButton repeatButton;
    public ImageButton sortButton;
    public View headerView;


    public RecyclerView recyclerView;
    /** The play modes VLC reports (random, loop, repeat), shown above the list. */
    public View playModeBar, randomIcon, loopIcon, repeatIcon;
    public LinearLayoutManager layoutManager;

    public ConnectionListAdapter playlistAdapter;

    public ActionMode actionMode;
    public final SelectionActionCallback itemTouchListener =
            new SelectionActionCallback(2, this);

    /**
     * Flips the row's entry in selectedItems and redraws that row, then shows the count in the
     * action mode title; for example, after selecting rows 2 and 5 the title is "2" followed by
     * R.string.selected. Once the count falls back to 0 the action mode is finished. The count > 0
     * branch calls actionMode.setTitle without a null check, so it expects an open action mode.
     */
    public final void toggleSelection(int position) {
        ConnectionListAdapter adapter = playlistAdapter;
        SparseBooleanArray selected = adapter.selectedItems;
        if (selected.get(position, false)) {
            selected.delete(position);
        } else {
            selected.put(position, true);
        }
        adapter.notifyItemChanged(position);

        int count = playlistAdapter.selectedItems.size();

        if (count > 0){
            String title = playlistAdapter.selectedItems.size() + getActivity().getString(R.string.selected);
            actionMode.setTitle(title);
        }else{
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    /**
     * Does nothing unless an action mode is open; it then drops every selection, calls adapter.d()
     * only when there was one, resets RemoteControlActivity.isContextMenuOpen, and finishes and
     * forgets the action mode.
     */
    public final void clearSelection() {
        if (actionMode != null) {
            ConnectionListAdapter adapter = playlistAdapter;
            SparseBooleanArray selected = adapter.selectedItems;
            if (selected.size() > 0) {
                selected.clear();
                adapter.d();
            }
            RemoteControlActivity.isContextMenuOpen = false;
            actionMode.finish();
            actionMode = null;
        }
    }

    /**
     * Set in onResume and cleared in onPause; the download branch of the context menu checks it
     * for null before switching pages.
     */
    public ActivityCallback remoteHost;


    /**
     * The target item is the row shown at the index held in the static
     * ConnectionListAdapter.playlistMenuPosition.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        int position = ConnectionListAdapter.playlistMenuPosition;

        if (itemId == R.id.playlist_save) {
            // For users who are not premium, e() is called on h_2.b(getActivity()) when its c() is
            // true, before the delete runs.
            if (!VMRApplication.isPremiumUser() && h_2.b(getActivity()).c()){
                h_2.b(getActivity()).e();
            }
        // The row's host field is the id passed to PlaylistManager.deleteItem, and its name is the
        // text of the confirmation bar.
        ServerConfig server = (ServerConfig) ((java.util.List) playlistAdapter.items).get(position);
            String host = server.host;
            PlaylistManager.deleteItem(host);
            String path = server.name;
            int selection = R.string.item_expelled;
        MessageBar items = MessageBar.make(emptyView, path + " " + getActivity().getResources().getString(selection));
            int color = Color.WHITE;
            TextView changeText = items.view.findViewById(R.id.snackbar_text);
            changeText.setTextColor(color);
            items.show();
            return true;
        } else if (itemId == R.id.downloadFromYoutube) {
            // The row's password field holds the item's URL, which is decoded as UTF-8 and cut to
            // its parent folder, then encoded again; for example ".../music/a.mp3" becomes
            // ".../music". A URL without "/" makes lastIndexOf return -1, so substring throws and
            // the catch below shows the failure bar.
            YoutubeFragment.pendingUrl = ((ServerConfig) ((java.util.List) playlistAdapter.items).get(position)).password;
            String url = YoutubeFragment.pendingUrl;
            Log.d(url, url);
            try {
                YoutubeFragment.pendingUrl = URLDecoder.decode(YoutubeFragment.pendingUrl, "UTF-8");
                // keep only the parent folder of the item
                YoutubeFragment.pendingUrl = VlcFileBrowser.urlEncode(YoutubeFragment.pendingUrl
                        .substring(0, YoutubeFragment.pendingUrl.lastIndexOf("/")));
                // Takes the page-0 fragment of the activity's pager, cast to PlaylistFragment, and
                // moves that fragment's own pager to its first page.
                if (remoteHost != null) {
                    RemoteControlActivity activity = remoteHost.activity;
                    PlaylistFragment adapter = (PlaylistFragment) activity.pagerFragment.viewPager
                            .getAdapter().instantiateItem(activity.pagerFragment.viewPager, 0);
                    adapter.viewPager.setCurrentItem(0);
                }
            } catch (Exception ex) {
                Log.d("uri", ex.getMessage());

                View emptyContainer = emptyView;
                CharSequence fallbackText = getActivity().getResources().getString(R.string.operation_failed);
                MessageBar items = MessageBar.make(emptyContainer, fallbackText);
                int color = Color.WHITE;
                TextView changeText = items.view.findViewById(R.id.snackbar_text);
                changeText.setTextColor(color);
                items.show();
            }
        } else if (itemId == R.id.expel_all) {
            // pl_empty clears the whole playlist in one command sent through
            // PlaybackSettings.DEFAULT.
            PlaybackSettings.DEFAULT.sendCommand("command=pl_empty");
            int selection = R.string.playlist_cleared;
            MessageBar items = MessageBar.make(emptyView, getActivity().getResources().getString(selection));
            int color = Color.WHITE;
            TextView changeText = items.view.findViewById(R.id.snackbar_text);
            changeText.setTextColor(color);
            items.show();
            return true;
        }
        // Reached by the download branch, which does not return, and by any other menu id;
        // appHelper.g() is called only when appHelper is set.
        xp helper = VMRApplication.appHelper;
        if (helper != null) {
            helper.g();
        }

        // false lets other handlers see the menu item.
        return false;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_playlist, parent, false);
        if (playlistModel == null) {
            playlistModel = MediaState.INSTANCE;
        }
        // The observer is added here and removed only in onDestroyView, so each created view
        // registers it once.
        playlistModel.listener.addObserver(playlistObserver);

        emptyView = view.findViewById(R.id.empty);
        container = view.findViewById(R.id.playlist_fragment);

        resetButton = view.findViewById(R.id.p_reset);
        resetButton.setOnClickListener(this);
        resetButton.setOnLongClickListener(this);


        shuffleButton = view.findViewById(R.id.p_shuffle);
        shuffleButton.setOnClickListener(this);
        shuffleButton.setOnLongClickListener(this);


        repeatButton = view.findViewById(R.id.p_repeat);
        repeatButton.setOnClickListener(this);
        repeatButton.setOnLongClickListener(this);


        sortButton = view.findViewById(R.id.p_filter);
        sortButton.setOnClickListener(this);
        sortButton.setOnLongClickListener(this);


        recyclerView = view.findViewById(R.id.playlist_recyclerview);
        playModeBar = view.findViewById(R.id.play_mode_bar);
        randomIcon = view.findViewById(R.id.play_mode_random);
        loopIcon = view.findViewById(R.id.play_mode_loop);
        repeatIcon = view.findViewById(R.id.play_mode_repeat);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shows the model's displayedItems list directly, the same list the model
        // updates.
        playlistAdapter = new ConnectionListAdapter(getActivity(), playlistModel.displayedItems);
        recyclerView.setAdapter(playlistAdapter);

        // Swipes go to SwipeActionCallback; the fragment itself is added as item touch listener so
        // onInterceptTouchEvent can pass every event on to touchHelper.
        new SwipeTouchHelper(new SwipeActionCallback(this)).attachTo(recyclerView);
        recyclerView.addOnItemTouchListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        // Inflated without a parent; nothing here attaches it to the list.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.nav_header, null);
        recyclerView.setOnTouchListener(new TouchConsumer(3));
        // touchHelper wraps GestureTapListener and is created before any touch can reach
        // onInterceptTouchEvent.
        touchHelper = new TypedWrapper(getActivity(), new GestureTapListener(1, this));
        recyclerView.setOnCreateContextMenuListener(this);

        searchView = view.findViewById(R.id.pl_searchView);
        searchView.setOnQueryTextListener(new CompatWrapper(15, PlaylistFragment2.this));
        searchView.setOnCloseListener(new VmrUiHelper());
        searchView.setQueryHint(requireContext().getString(R.string.pl_searchBar_hint));

        // Focus is dropped first, then the field is expanded with setIconified(false), so the
        // search field stays expanded.
        searchView.clearFocus();


        searchView.setIconified(false);


        // The four header buttons share one selected state, taken from
        // ThemeSettings.highlightButtons.
        if (ThemeSettings.highlightButtons) {
            resetButton.setSelected(true);
            shuffleButton.setSelected(true);
            repeatButton.setSelected(true);
            sortButton.setSelected(true);
        } else {
            resetButton.setSelected(false);
            shuffleButton.setSelected(false);
            repeatButton.setSelected(false);
            sortButton.setSelected(false);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (playlistModel != null) {
            playlistModel.listener.removeObserver(playlistObserver);
            // After this, the next onCreateView or onResume refills the field from
            // MediaState.INSTANCE.
            playlistModel = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The model is disconnected whenever the fragment leaves the foreground; onResume connects
        // it again.
        if (playlistModel != null) playlistModel.disconnect();
        isActive = false;
        remoteHost = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (playlistModel == null) {
            playlistModel = MediaState.INSTANCE;
        }
        if (playlistModel != null) {
            isStarting = false;
            isActive = true;
            Log.d("Playlist", "Start");
            if (!PlaylistManager.connecting) {
                playlistModel.failedAttempts = 0;
                playlistModel.connect();
            }
        }
        // The cast requires the host activity to be a RemoteControlActivity.
        remoteHost = ((RemoteControlActivity) getActivity()).backHandler;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is saved; after recreation the list is rebuilt from the shared model.
        outState.clear();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // touchHelper only watches the events; returning false leaves them to the RecyclerView and
        // its rows.
        touchHelper.forwardTouchEvent(e);
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
    @Override
    public final void onTouchEvent(MotionEvent e) {
    }

    /**
     * While an action mode is open, a row click toggles that row. Otherwise reset clears all
     * three mode flags, and each other header button sets exactly one of them. A row click plays
     * that item.
     */
    @Override
    public final void onClick(View view) {
        if (actionMode != null) {
            // A header button is no row of the list.
            if (view.getId() == R.id.server_list_item) {
                int position = recyclerView.getChildAdapterPosition(view);
                toggleSelection(position);
            }
        } else {
            switch(view.getId()) {
                case R.id.p_reset:
                    playlistModel.upnpMode = false;
                    playlistModel.playlistMode = false;
                    playlistModel.libraryMode = false;
                    break;
                case R.id.p_filter:
                    clearSelection();
                    playlistModel.libraryMode = false;
                    playlistModel.upnpMode = false;
                    playlistModel.playlistMode = true;
                    break;
                case R.id.p_shuffle:
                    clearSelection();
                    playlistModel.libraryMode = true;
                    playlistModel.upnpMode = false;
                    playlistModel.playlistMode = false;
                    break;
                case R.id.p_repeat:
                    clearSelection();
                    playlistModel.libraryMode = false;
                    playlistModel.upnpMode = true;
                    playlistModel.playlistMode = false;
                    break;
                case R.id.server_list_item: {
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position < playlistAdapter.getItemCount()) {
                        if (actionMode == null) {
                            ServerConfig remote = (ServerConfig) ((java.util.List) playlistAdapter.items).get(position);
                            // Integer.parseInt throws on a host that is not a number; only
                            // positive ids are sent, built by F0_2.k from the
                            // "command=pl_play&id=" prefix and the host, for example host "12".
                            if (playlistModel != null && Integer.parseInt(remote.host) > 0) {
                                String playCmd = F0_2.k("command=pl_play&id=", remote.host);
                                PlaybackSettings.DEFAULT.sendCommand(playCmd);
                            }
                        } else {
                            toggleSelection(position);
                        }
                    }
                    break;
                }
            }
    	}
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // No context menu is built while an action mode is open; otherwise the static menuOpen
        // flag is set.
        if (actionMode == null) {
            menuOpen = true;
            super.onCreateContextMenu(menu, v, menuInfo);
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.playlist_context_menu, menu);

        }
    }


    @Override
    public final boolean onLongClick(View v) {
        // An id not listed below leaves msg empty, so an empty toast is shown; every long click is
        // consumed.
        String msg = "";
        switch (v.getId()) {
            case R.id.p_shuffle:
                msg = getString(R.string.shuffle);
                break;
            case R.id.p_filter:
                msg = getString(R.string.filter_playlist);
                break;
            case R.id.p_reset:
                msg = getString(R.string.reset_filters);
                break;
            case R.id.p_repeat:
                msg = getString(R.string.repeat);
                break;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        return true;
    }
}
