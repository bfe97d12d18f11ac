/*
 * Shows the remote VLC playlist held by the shared VLCPlaylistHelper in a RecyclerView and lets
 * the user search it, play an item, remove items or clear the list, and switch to the media
 * library, UPnP or other media sources. Data flows one way: the helper's initiator notifies
 * PlaylistListener, which posts updatePlaylist onto the UI thread to reload the adapter from
 * VPH.pItems, re-center on the selected item and show or hide the source buttons. Touches on rows
 * go through a gesture detector: a single tap reaches onClick and plays the item, a long press
 * starts a multiple-selection action mode, and a left swipe deletes the item for premium users.
 * The static fields VPH, hasSetScrollPosition, isPlaylistOnForeground and isContextMenuOpen are
 * shared across instances. onResume starts remote fetching, onPause stops it, and onDestroy
 * detaches the listener and nulls VPH, which onCreateView and onResume fetch again.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.adapters.PlaylistAdapter;
import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.handlers.PlaylistHandler;
import velnetec.android.vlcmobileremote.helper.InAppPurchaseHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.helper.VLCPlaylistHelper;
import velnetec.android.vlcmobileremote.model.PlaylistItem;
import velnetec.android.vlcmobileremote.model.VLCBrowseControls;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;
import velnetec.android.vlcmobileremote.tools.DividerItemDecoration;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.ShowPurchasePremiumDialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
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
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own item touch listener, click listener and long-click listener, so rows and
 * the four source buttons are all handled by one switch on the view id in onClick and onLongClick.
 */
public class PlaylistFragment extends Fragment implements RecyclerView.OnItemTouchListener,
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Static, so the static update() can reach it without an instance; onDestroy sets it to null
     * and onCreateView and onResume obtain it again through GetInstance.
     */
    public static VLCPlaylistHelper VPH = VLCPlaylistHelper.GetInstance();
    /**
     * Once true while the playlist is in the foreground, setScrollPosition stops re-centering on
     * later updates; onResume and update(true) reset it so the next update scrolls again.
     */
    static boolean hasSetScrollPosition = false;
    /**
     * Set in onResume and cleared in onPause; setScrollPosition reads it to decide whether to stop
     * the remote after an update.
     */
    public static boolean isPlaylistOnForeground = false;
    PlaylistAdapter adapter;

    /**
     * Set to true when the context menu is built and checked before single taps are handled; this
     * class only ever sets it to true.
     */
    public static boolean isContextMenuOpen = false;
    View listFooterView;
    LinearLayout mPlaylistControlsLayout;
    ImageButton mGotoPlaylistButton, mGotoMediaLibraryButton, mGotoUPNPButton, mGotoOtherMediaButton;
    GestureDetectorCompat gestureDetector;
    LinearLayoutManager mLayoutManager;
    SearchView listSearchView;
    private RecyclerView playlistItemRecyclerView;
    View coordinatorLayoutView;
    /**
     * A single instance per fragment, so the same object that onCreateView registers can be
     * removed again in onDestroy.
     */
    PlaylistListener playlistListener = new PlaylistListener();
    /**
     * Set while a row is drawn dragged 25 px or more to the left, and read by onLongPress so a
     * swipe does not also start multiple selection; cleared when the removal snackbar is dismissed
     * or when the non-premium path restores the row.
     */
    Boolean hasPlaylistRemovedBySwipe = false;
    public PlaylistFragmentListeners playlistFragmentListeners;
    /**
     * Reused by every onChildDraw call for both the red swipe background and the remove icon.
     */
    private final Paint paint = new Paint();
    /**
     * Non-null while multiple selection is active; then taps toggle selection instead of playing,
     * and swipes and the context menu do nothing.
     */
    private ActionMode actionMode;

    private final boolean isSearching = false;

    public PlaylistFragment() {

    }

    /**
     * Static entry point for starting or stopping remote fetching from outside; starting also
     * resets hasSetScrollPosition so the next playlist update re-centers on the selected item.
     * Both branches do nothing while VPH is null, as it is after onDestroy.
     */
    public static void update(boolean start) {
        if (start) {
            if (VPH != null) {
                hasSetScrollPosition = false;
                VPH.startRemote();
            }
        } else {
            if (VPH != null) {
                VPH.stopRemote(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);

        if (VPH == null)
            VPH = VLCPlaylistHelper.GetInstance();

        // Paired with removeListener in onDestroy; from here on helper updates call back into
        // updatePlaylist.
        VPH.initiator.addListener(playlistListener);

        coordinatorLayoutView = view.findViewById(R.id.snackbarPosition);
        mPlaylistControlsLayout = (LinearLayout) view.findViewById(R.id.playlist_controls_layout);

        mGotoPlaylistButton = (ImageButton) view.findViewById(R.id.goto_play_list);
        mGotoPlaylistButton.setOnClickListener(this);
        mGotoPlaylistButton.setOnLongClickListener(this);

        mGotoMediaLibraryButton = (ImageButton) view.findViewById(R.id.goto_media_library);
        mGotoMediaLibraryButton.setOnClickListener(this);
        mGotoMediaLibraryButton.setOnLongClickListener(this);

        mGotoUPNPButton = (ImageButton) view.findViewById(R.id.goto_upnp);
        mGotoUPNPButton.setOnClickListener(this);
        mGotoUPNPButton.setOnLongClickListener(this);

        mGotoOtherMediaButton = (ImageButton) view.findViewById(R.id.goto_other_media);
        mGotoOtherMediaButton.setOnClickListener(this);
        mGotoOtherMediaButton.setOnLongClickListener(this);

        playlistItemRecyclerView = (RecyclerView) view.findViewById(R.id.playlist_item_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        playlistItemRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts on the helper's live item list; updatePlaylist later hands the same
        // VPH.pItems to loadItems.
        adapter = new PlaylistAdapter(getActivity(), VPH.pItems);
        playlistItemRecyclerView.setAdapter(adapter);

        // Has to run after playlistItemRecyclerView is assigned, because the ItemTouchHelper
        // attaches to it.
        initSwipe();
        // Every intercepted touch goes to gestureDetector, which is created a few lines below; no
        // touch can arrive before onCreateView returns.
        playlistItemRecyclerView.addOnItemTouchListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        playlistItemRecyclerView.addItemDecoration(dividerItemDecoration);

        listFooterView = getActivity().getLayoutInflater().inflate(R.layout.list_view_footer_layout, null);
        // On each ACTION_DOWN this listener turns off CustomVerticalViewPager scrolling, so a
        // vertical drag inside the list scrolls the list and does not page the outer pager.
        playlistItemRecyclerView.setOnTouchListener(new PreventVerticalViewPagerScroll());
        gestureDetector = new GestureDetectorCompat(getActivity(), new RecyclerViewItemSelectionHandler());

        // The menu itself is built in onCreateContextMenu and handled in onContextItemSelected.
        registerForContextMenu(playlistItemRecyclerView);

        listSearchView = (SearchView) view.findViewById(R.id.search_view);
        listSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("Query", Integer.toString(newText.length()));

                // The helper's search flag is true for any non-empty query and goes back to false
                // when the field is emptied.
                VPH.isSearchingPlaylist = newText.length() > 0;

                // Each keystroke filters the full VPH.pItems, not the previous result, so deleting
                // characters widens the list again: typing "ab" and then backspacing to "a" shows
                // every name containing "a".
                List<PlaylistItem> filteredModeList = filter(VPH.pItems.iterator(), newText);
                adapter.setFilter(filteredModeList);
                return true;
            }
        });

        listSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Log.d("Query", "Close!");
                return false;
            }
        });
        listSearchView.setQueryHint(getResources().getString(R.string.type_your_text));
        // Expands the field and keeps it out of its icon-only state, so the search box is open as
        // soon as the view appears.
        listSearchView.onActionViewExpanded();
        listSearchView.setIconified(false);
        setButtonBackground();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after the superclass has written to the bundle leaves nothing in it, so a
        // recreated fragment gets an empty bundle back.
        outState.clear();
    }

    /**
     * The buttons' selected state carries the theme rather than a user choice: all four are
     * selected under the dark theme and unselected otherwise.
     */
    void setButtonBackground() {
        if (ThemeChangeHelper.isDarkTheme()) {
            mGotoPlaylistButton.setSelected(true);
            mGotoMediaLibraryButton.setSelected(true);
            mGotoUPNPButton.setSelected(true);
            mGotoOtherMediaButton.setSelected(true);
        } else {
            mGotoPlaylistButton.setSelected(false);
            mGotoMediaLibraryButton.setSelected(false);
            mGotoUPNPButton.setSelected(false);
            mGotoOtherMediaButton.setSelected(false);

        }
    }

    /**
     * Case-insensitive substring match on each item's name that keeps the source order. An empty
     * query matches every item, because every string contains the empty string. For example, query
     * "Live" lowercases to "live" and matches a name such as "live concert.mp4".
     */
    private List<PlaylistItem> filter(Iterator<PlaylistItem> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();

        final List<PlaylistItem> filteredModelList = new ArrayList<>();
        while (models.hasNext()) {
            PlaylistItem model = models.next();
            final String text = model.name.toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        PreventVerticalViewPagerScroll preventVerticalViewPagerScroll = new PreventVerticalViewPagerScroll();

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Runs on the UI thread through PlaylistListener. It reloads the adapter and re-centers, then
     * shows the controls row only when at least one of the three sources is available, showing or
     * hiding each of the three buttons to match. The playlist button's visibility is never changed
     * here.
     */
    private void updatePlaylist() {
        if (VPH != null) {
            if (VPH.pItems != null) {
                adapter.loadItems(VPH.pItems);
                Log.d("Playlist", Integer.toString(VPH.pItems.size()));
                setScrollPosition();

                if (VPH.isMediaLibraryAvailable || VPH.isUPNPAvailable || VPH.isOtherMediaAvailable) {
                    mPlaylistControlsLayout.setVisibility(View.VISIBLE);
                    if (VPH.isMediaLibraryAvailable) {
                        mGotoMediaLibraryButton.setVisibility(View.VISIBLE);
                    } else {
                        mGotoMediaLibraryButton.setVisibility(View.GONE);

                    }
                    if (VPH.isUPNPAvailable) {
                        mGotoUPNPButton.setVisibility(View.VISIBLE);
                    } else {
                        mGotoUPNPButton.setVisibility(View.GONE);

                    }
                    if (VPH.isOtherMediaAvailable) {
                        mGotoOtherMediaButton.setVisibility(View.VISIBLE);
                    } else {
                        mGotoOtherMediaButton.setVisibility(View.GONE);
                    }

                } else {
                    mPlaylistControlsLayout.setVisibility(View.GONE);

                }

            }
        }
    }

    /**
     * Returns early only when the fragment is in the foreground and has already positioned once.
     * When not in the foreground, each update stops the remote with false before scrolling. The
     * offset puts the selected row near the middle: a 1000 px list gives 1000 / 2 - 30 = 470 px
     * from the top. If scrolling throws, the list goes to the top and the flag stays false, so the
     * next update tries again.
     */
    private void setScrollPosition() {


        if (isPlaylistOnForeground && hasSetScrollPosition)
            return;

        //Make sure there is no more updating
        if (!isPlaylistOnForeground) {
            Log.d("Playlist", "Updated Fragment");
            VPH.stopRemote(false);
        }

        try {
            int dyOffset = playlistItemRecyclerView.getHeight() / 2 - 30;
            mLayoutManager.scrollToPositionWithOffset(PlaylistAdapter.selectedItemPosition, dyOffset);
            hasSetScrollPosition = true;
        } catch (Exception e) {
            mLayoutManager.scrollToPositionWithOffset(0, 0);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (VPH == null)
            VPH = VLCPlaylistHelper.GetInstance();
        if (VPH != null) {
            hasSetScrollPosition = false;
            isPlaylistOnForeground = true;
            VPH.startRemote();
        }
        //Setup listeners
        playlistFragmentListeners = ((RemoteControlActivity) getActivity()).playlistFragmentListeners;


    }

    @Override
    public void onPause() {
        super.onPause();

        if (VPH != null)
            VPH.stopRemote(false);

        isPlaylistOnForeground = false;

        //Remove listeners
        playlistFragmentListeners = null;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VPH != null) {
            VPH.initiator.removeListener(playlistListener);
            VPH = null;
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // No context menu is built while multiple selection is active.
        if (actionMode == null) {
            isContextMenuOpen = true;
            super.onCreateContextMenu(menu, v, menuInfo);
            MenuInflater menuInflater = getActivity().getMenuInflater();
            menuInflater.inflate(R.menu.playlist_context_menu, menu);
        }


    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {

        int idx = item.getItemId();
        // The adapter position is used as an index into the shown adapter items.
        int position = adapter.getPosition();

        if (idx == R.id.remove_from_playlist) {
            if (!VMRApplication.isAdsRemoved())
                if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                }
            PlaylistItem playlistItem = adapter.getItem(position);
            VPH.deletePlayListItem(playlistItem.id);

            Snackbar snackbar = Snackbar
                    .make(coordinatorLayoutView, playlistItem.name + " " + getActivity().getResources().getString(R.string.is_removed_from_playlist), Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return true;

        } else if (idx == R.id.open_containing_folder) {
            String uri = adapter.getItem(position).uri;
            BrowseFragment.playListItem2Go = uri;
            Log.d(uri, BrowseFragment.playListItem2Go);
            try {
                BrowseFragment.playListItem2Go = URLDecoder.decode(BrowseFragment.playListItem2Go, "UTF-8");

                BrowseFragment.playListItem2Go = VLCBrowseControls.getUTFEncode(BrowseFragment.playListItem2Go.substring(0, BrowseFragment.playListItem2Go.lastIndexOf("/")));
                if (playlistFragmentListeners != null)
                    playlistFragmentListeners.gotoPreviousFragment();
            } catch (Exception e) {
                Log.d("uri", e.getMessage());
                Snackbar snackbar = Snackbar
                        .make(coordinatorLayoutView,
                                getActivity().getResources().getString(R.string.open_containing_folder_error),
                                Snackbar.LENGTH_LONG);
                TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            }

        } else if (idx == R.id.clear_playlist) {
            VPH.emptyPlayList();
            Snackbar snackbar = Snackbar
                    .make(coordinatorLayoutView, getActivity().getResources().getString(R.string.playlist_cleared), Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return true;

        }

        // Only the open-containing-folder branch and unhandled ids get here, because remove and
        // clear return earlier.
        if (VMRApplication.SH != null)
            VMRApplication.SH.vibrate();

        return super.onContextItemSelected(item);
    }

    /**
     * Positions at or past the adapter's item count are ignored. Outside selection mode the item
     * is played by its id; inside it, the tap toggles that row.
     */
    void playlistItemClick(int position) {
        if (position < adapter.getItemCount()) {
            if (actionMode == null) {
                PlaylistItem playlistItem = adapter.getItem(position);
                if (VPH != null) {
                    VPH.playPlayListItem(playlistItem.id);
                }
            } else {
                toggleSelection(position);
            }
        }
    }


    @Override
    public void onClick(View view) {

        // With no action mode, each source button leaves at most one of the three fetch flags
        // true, and the playlist button clears all three. Row taps arrive here from
        // onSingleTapConfirmed, which passes the child view under the tap.
        if (actionMode == null)
            switch (view.getId()) {
                case R.id.goto_play_list:
                    VPH.shouldGetMediaLibraryData = VPH.shouldGetUPNPData = VPH.shouldGetOtherMediaData = false;

                    break;
                case R.id.goto_media_library:
                    destroyMultipleSelection();
                    VPH.shouldGetMediaLibraryData = true;
                    VPH.shouldGetUPNPData = VPH.shouldGetOtherMediaData = false;

                    break;

                case R.id.goto_upnp:
                    destroyMultipleSelection();
                    VPH.shouldGetUPNPData = true;
                    VPH.shouldGetMediaLibraryData = VPH.shouldGetOtherMediaData = false;

                    break;

                case R.id.goto_other_media:
                    destroyMultipleSelection();
                    VPH.shouldGetOtherMediaData = true;
                    VPH.shouldGetMediaLibraryData = VPH.shouldGetUPNPData = false;
                    break;

                case R.id.list_item_layout:
                    playlistItemClick(playlistItemRecyclerView.getChildLayoutPosition(view));
                    break;

            }
        else if (view.getId() == R.id.list_item_layout) {
            // During multiple selection, a click on a list row toggles that row's layout position.
            toggleSelection(playlistItemRecyclerView.getChildLayoutPosition(view));
        }

    }

    @Override
    public boolean onLongClick(View view) {
        String text = "";
        switch (view.getId()) {
            case R.id.goto_play_list:
                text = getString(R.string.load_playlist);

                break;
            case R.id.goto_media_library:
                text = getString(R.string.media_library);

                break;

            case R.id.goto_upnp:
                text = getString(R.string.upnp_dlna);
                break;

            case R.id.goto_other_media:
                text = getString(R.string.other_media);
                break;

        }

        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();

        return true;
    }

    /**
     * The adapter toggles the row first, then the action mode title shows the count placed
     * directly before the "selected" string resource. When the count drops to zero the mode is
     * finished, which runs onDestroyActionMode and through it destroyMultipleSelection.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        if (adapter.getSelectedItemCount() > 0) {
            String title = adapter.getSelectedItemCount() + getActivity().getString(R.string.selected);
            actionMode.setTitle(title);
        } else if (actionMode != null) {
            actionMode.finish();
        }

    }


    /**
     * Clears the adapter's selections and the activity's selection flag, then finishes and nulls
     * actionMode; while actionMode is null, later calls do nothing.
     */
    void destroyMultipleSelection() {
        if (actionMode != null) {
            adapter.clearSelections();
            RemoteControlActivity.isMultipleSelectionEngaged = false;
            actionMode.finish();
            actionMode = null;
        }
    }

    private void initSwipe() {

        // Left swipe only, with no drag directions; onMove returning false keeps rows from being
        // reordered.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                View itemView = viewHolder.itemView;
                // A swipe acts only when there is no selection mode, the row view has an id and
                // PlaylistHandler.isPlaylistShowing is set, the same test onChildDraw uses to
                // decide whether to draw.
                if (!(actionMode == null && itemView.getId() != RecyclerView.NO_ID && PlaylistHandler.isPlaylistShowing))
                    return;
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {

                    // Non-premium users get no deletion: notifyDataSetChanged redraws the swiped
                    // row in its place, and constructing ShowPurchasePremiumDialog offers the
                    // premium product.
                    if (VMRApplication.isPremiumFeaturesEnabled()) {
                        if (!VMRApplication.isAdsRemoved())
                            if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                                RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                            }

                        destroyMultipleSelection();

                        // The adapter position is used as an index into the shown adapter items.
                        // The item is read before deletion so its name can appear in the snackbar.
                        PlaylistItem playlistItem = adapter.getItem(position);
                        VPH.deletePlayListItem(playlistItem.id);

                        Snackbar snackbar = Snackbar
                                .make(coordinatorLayoutView, playlistItem.name + " " + getActivity().getResources().getString(R.string.is_removed_from_playlist), Snackbar.LENGTH_LONG);
                        // The swipe flag stays set until the snackbar is dismissed, so long
                        // presses made while it is showing do not start selection.
                        snackbar.addCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                                hasPlaylistRemovedBySwipe = false;
                            }
                        });
                        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();

                    } else {
                        adapter.notifyDataSetChanged();
                        hasPlaylistRemovedBySwipe = false;
                        ShowPurchasePremiumDialog showPurchasePremiumDialog = new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                    }

                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                View itemView = viewHolder.itemView;
                // Returning before super.onChildDraw also skips the default translation, so under
                // these conditions the row does not slide with the finger.
                if (actionMode != null || itemView.getId() == RecyclerView.NO_ID || !PlaylistHandler.isPlaylistShowing)
                    return;


                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // The icon is a square one third of the row height: a 90 px row gives width
                    // 30, so the icon spans from 60 px to 30 px in from the right edge and from 30
                    // px below the top to 30 px above the bottom, centered vertically.
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    float width = height / 3;
                    if (dX < 0) {

                        paint.setColor(Color.parseColor("#D32F2F"));
                        // The red rectangle starts at right + dX, so it widens as the row moves
                        // further left.
                        RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                        c.drawRect(background, paint);

                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_playlist_remove);

                        RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                        // A null source rectangle draws the whole bitmap, scaled into icon_dest.
                        Rect icon_src = null;
                        c.drawBitmap(bmp, icon_src, icon_dest, paint);

                        // Recomputed on every frame, so dragging back under 25 px clears it again.
                        hasPlaylistRemovedBySwipe = dX <= -25;
                    }
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(playlistItemRecyclerView);

    }

    /**
     * Implemented by the host activity; this fragment calls it only after open containing folder
     * has stored the target path.
     */
    public interface PlaylistFragmentListeners {
        void gotoPreviousFragment();

    }

    /**
     * update may be called off the UI thread, so the refresh is posted to the activity; if the
     * fragment is detached, getActivity() is null and the update is dropped.
     */
    class PlaylistListener implements Listener {
        @Override
        public void update() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updatePlaylist();
                }
            });
        }
    }

    /**
     * Callback for the multiple-selection action mode started in onLongPress.
     */
    private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Ending the mode by any route, including the back button, clears the selection state.
            destroyMultipleSelection();


        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.playlist_layout_cab, menu);
            // The activity-wide flag stays true until destroyMultipleSelection clears it.
            RemoteControlActivity.isMultipleSelectionEngaged = true;
            return true;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {


            switch (item.getItemId()) {
                case R.id.cab_remove_from_playlist:
                    if (VMRApplication.isPremiumFeaturesEnabled()) {
                        if (!VMRApplication.isAdsRemoved())
                            if (RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                                RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                            }
                        // Each key of the sparse array is an adapter position. Items are deleted
                        // through the helper by id, and the snackbar reports the number of
                        // selected entries.
                        SparseBooleanArray selected = adapter.getSelectedItems();
                        if (selected.size() > 0) {
                            for (int i = 0; i < selected.size(); i++) {
                                Log.d(Integer.toString(i), adapter.getItem(selected.keyAt(i)).name);
                                PlaylistItem item1 = adapter.getItem(selected.keyAt(i));
                                if (item1 != null) {
                                    int pos = adapter.getItemPosition(item1);
                                    Log.d(item1.name, Integer.toString(pos));
                                    VPH.deletePlayListItem(item1.id);
                                }
                            }
                            Snackbar snackbar = Snackbar
                                    .make(coordinatorLayoutView, selected.size() + " " + getActivity().getResources().getString(R.string.items_removed_from_playlist), Snackbar.LENGTH_LONG);
                            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        }
                        mode.finish(); // Action picked, so close the CAB
                        return true;
                    } else {
                        // Non-premium users get the purchase dialog, and the action mode stays
                        // open with its selection intact.
                        new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        return true;

                    }
                default:
                    mode.finish(); // Action picked, so close the CAB
                    return false;
            }
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }
    };

    /**
     * Turns gestures seen by onInterceptTouchEvent into row clicks and selection starts.
     */
    private class RecyclerViewItemSelectionHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // onSingleTapConfirmed fires only once a double tap is ruled out. Taps are ignored
            // once isContextMenuOpen has been set.
            if (!isContextMenuOpen) {
                View child = playlistItemRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onClick(child);
                }
            }
            return super.onSingleTapConfirmed(e);

        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Only list rows count, and only while the playlist is showing and no swipe is under
            // way. If a selection mode is already running, the long press only toggles the row;
            // otherwise it starts the mode and selects the pressed row as the first item.
            View child = playlistItemRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {

                if (!hasPlaylistRemovedBySwipe && PlaylistHandler.isPlaylistShowing && child.getId() == R.id.list_item_layout) {
                    if (actionMode != null) {
                        int idx = playlistItemRecyclerView.getChildLayoutPosition(child);
                        toggleSelection(idx);
                        return;
                    }
                    actionMode = getActivity().startActionMode(mActionModeCallback);
                    int idx = playlistItemRecyclerView.getChildLayoutPosition(child);
                    toggleSelection(idx);
                    super.onLongPress(e);
                }

            }
        }


    }


    /**
     * Returns false so the RecyclerView still receives the event; this listener only changes the
     * pager flag.
     */
    class PreventVerticalViewPagerScroll implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                CustomVerticalViewPager.canScroll = false;
            }
            return false;
        }
    }
}
