/*
 * Lets the user browse the media folders of the VLC server the app is connected to, and a YouTube
 * page in an embedded WebView, then play or queue the chosen files or videos on that server.
 * VLCBrowseHelper is a singleton that owns the item list (bItems) and sends the requests. The
 * fragment listens to two of its events: when a request goes out, the list is cleared and a
 * spinner is shown; when the response arrives, updateListView reloads the adapter from bItems.
 * Touches on the list pass through a gesture detector. A single tap ends in onClick and then opens
 * or plays the row, or toggles its selection. A long press starts a contextual action bar for
 * multiple selection, and a right swipe queues a row through ItemTouchHelper. Fields shared across
 * these paths (actionMode, hasBrowseItemAddedBySwipe, isUpPressed and the opened-folder position
 * stack) decide how each gesture and each refresh behaves.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments.vlccontrolfragments.childrenfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.adapters.BrowseAdapter;
import velnetec.android.vlcmobileremote.adapters.FavoriteFoldersAdapter;
import velnetec.android.vlcmobileremote.events.Listener;
import velnetec.android.vlcmobileremote.helper.InAppPurchaseHelper;
import velnetec.android.vlcmobileremote.helper.SettingsHelper;
import velnetec.android.vlcmobileremote.helper.StorageHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.helper.VLCBrowseHelper;
import velnetec.android.vlcmobileremote.helper.VLCCurrentTrackHelper;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VLC;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;
import velnetec.android.vlcmobileremote.tools.DividerItemDecoration;
import velnetec.android.vlcmobileremote.tools.GenericAlertDialog;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.ShowPurchasePremiumDialog;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click, long-click and RecyclerView item-touch interfaces itself, so one onClick
 * and one onLongClick handle the list rows and every toolbar and WebView button, switching on the
 * view id.
 */
public class BrowseFragment extends Fragment
        implements View.OnClickListener, View.OnLongClickListener, RecyclerView.OnItemTouchListener {
    /**
     * Static, so its value is shared by every instance of this fragment. onCreateContextMenu sets
     * it true, and onSingleTapConfirmed reads it to ignore row taps while it is true.
     */
    public static boolean isContextMenuOpen;
    /**
     * A URI waiting to be opened as a folder. onResume consumes it once and sets it back to null
     * in both branches, so it takes effect on the next resume only.
     */
    public static String playListItem2Go = null;
    /**
     * A single Paint reused by onChildDraw for both the swipe background and the icon on every
     * frame of a swipe.
     */
    private final Paint paint = new Paint();
    // broadcast event listeners
    BrowseResponseReceivedListener browseResponseReceivedListener = new BrowseResponseReceivedListener();
    BrowseRequestSentListener browseRequestSentListener = new BrowseRequestSentListener();
    /**
     * Built over VLCBrowseHelper's bItems list in onCreateView. Besides the rows, the code here
     * uses it for the search filter, the multi-selection state and the position of the
     * long-pressed row.
     */
    BrowseAdapter adapter;
    // ui elements with the default xml file
    RecyclerView browseItemRecyclerView;
    TextView currentPathView;
    TextView errorMessageView;
    LinearLayout progressBarLayout;
    CircleProgressBar progressBar;
    ImageButton goBackButton;
    ImageButton goHomeButton;
    SearchView browseSearchView;
    ImageButton browseYouTubeButton;
    ImageButton goDrivesButton;
    ImageButton goFoldersButton;
    /**
     * Shown and hidden in turn with youtube_browse_layout by the browse_youtube and go_comp_browse
     * buttons and by shouldGoBack.
     */
    RelativeLayout comp_browse_layout;

    // ui elements of the youtube web view layout
    RelativeLayout youtube_browse_layout;
    ImageButton webViewBackButton;
    ImageButton webViewFrontButton;
    ImageButton webViewRefreshButton;
    ImageButton webViewGoToCompButton;
    ImageButton youtubeVideoAddToPLButton;
    ImageButton youtubeAddToPLButton;

    // ui elements for youtube instruction layout
    RelativeLayout youtube_instruction_layout;
    Button ytOkButton;

    /**
     * Receives every touch event that onInterceptTouchEvent sees and turns it into confirmed
     * single taps and long presses for RecyclerViewItemSelectionHandler.
     */
    GestureDetectorCompat gestureDetector;
    /**
     * Kept as a field so updateListView can set the scroll position after each reload.
     */
    LinearLayoutManager mLayoutManager;
    /**
     * Rebuilt on every favorites click; the row click handler inside setupFoldersDialog uses this
     * field to dismiss it.
     */
    AlertDialog folders_dialog;
    /**
     * Stack of the row positions of the folders the user has entered, pushed in
     * recyclerViewItemClick and popped in updateListView when going up.
     */
    ArrayList<Integer> openedFoldersPositions = new ArrayList<>();
    /**
     * Depth of that stack, used as the index of its top entry; it is kept equal to the list size
     * by pushing and popping together.
     */
    int foldersOpened = 0;
    /**
     * Set by the up button before goToBack so the next updateListView restores the parent folder's
     * scroll position; updateListView resets it at the end.
     */
    boolean isUpPressed = false;
    /**
     * Non-null only while the contextual action bar is active. While it is set, row taps toggle
     * selection instead of opening rows, swipes do nothing and the list context menu is left
     * empty.
     */
    private ActionMode actionMode;
    // youtube webView
    WebView webView;
    /**
     * When true, onPageFinished skips its delayed check for a YouTube watch page.
     */
    boolean isYouTubeControlsClicked = false;
    // for cab coordinator layout view
    View coordinatorLayoutView;
    /**
     * Read from settings in onResume. The value 1 makes playYoutubeVideo append fmt=18 to the
     * video URL.
     */
    int playLowQualityYTVideo = 0;
    /**
     * Callbacks for the contextual action bar that onLongPress starts. They play or queue every
     * selected row and clean up the selection when the bar closes.
     */
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            // Sets the global multi-selection flag, which onLongClick reads so it does not re-sort
            // the list while rows are selected.
            inflater.inflate(R.menu.browse_layout_cab, menu);
            RemoteControlActivity.isMultipleSelectionEngaged = true;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu does not change after it has been created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Log.d("CAB", "Action Clicked!");
            switch (item.getItemId()) {
                case R.id.cab_play:
                    // Without premium, the purchase dialog is shown and true is returned without
                    // finish, so the action bar and its selection stay open.
                    if (!VMRApplication.isPremiumFeaturesEnabled()) {
                        new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        return true;
                    } else {
                        // The keys of the SparseBooleanArray are adapter positions and are
                        // iterated in ascending order. For selected rows 2, 5 and 7, row 2 is
                        // played and rows 5 and 7 are added to the playlist after it.
                        SparseBooleanArray _btemSelected = adapter.getSelectedItems();
                        BrowseItem t = null;
                        boolean playFlag = true;
                        String firstFileName = null;
                        for (int i = 0; i < _btemSelected.size(); i++) {
                            Log.d(Integer.toString(_btemSelected.keyAt(i)), adapter.getItem(_btemSelected.keyAt(i)).name);
                            t = adapter.getItem(_btemSelected.keyAt(i));
                            if (t != null) {
                                // Maps the item back to its position with getItemPosition, then
                                // reads the item again at that position for its name and URI.
                                int positionToBePlayed = adapter.getItemPosition(t);
                                // The first selected item that is not null is sent with play.
                                // playFlag then turns false, so every later item is only appended
                                // to the playlist.
                                if (playFlag) {
                                    playFlag = false;
                                    firstFileName = adapter.getItem(positionToBePlayed).name;
                                    VLCBrowseHelper.GetInstance().play(adapter.getItem(positionToBePlayed).uri);
                                    // Blocks the current thread for 100 ms after the play request,
                                    // and for 25 ms after each add request below, which spaces the
                                    // requests to the server apart.
                                    try {
                                        //dirty hack
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    VLCBrowseHelper.GetInstance().addToPlayList(adapter.getItem(positionToBePlayed).uri);
                                    try {
                                        //dirty hack
                                        Thread.sleep(25);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // Refreshes the playlist screen and reloads this list so the played items
                        // show their new state.
                        PlaylistFragment.update(true);
                        updateListView();
                        // With one selected row the text is the file name followed by
                        // file_is_playing. With three selected rows it reads as the first name,
                        // and_other, 2, then items_added_to_playlist.
                        if (_btemSelected.size() == 1) {
                            Snackbar snackbar = Snackbar.make(coordinatorLayoutView, firstFileName + getActivity().getString(R.string.file_is_playing), Snackbar.LENGTH_LONG);
                            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        } else {
                            Snackbar snackbar = Snackbar.make(coordinatorLayoutView, firstFileName + " " + getActivity().getResources().getString(R.string.and_other) + " " + (_btemSelected.size() - 1) + " " + getActivity().getResources().getString(R.string.items_added_to_playlist), Snackbar.LENGTH_LONG);
                            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        }
                        // Finishing the mode runs onDestroyActionMode, which clears the selection
                        // and the action-mode fields.
                        mode.finish();
                        return true;
                    }
                case R.id.cab_add_to_playlist:
                    if (!VMRApplication.isPremiumFeaturesEnabled()) {
                        new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        return true;
                    } else {
                        int positionToBePlayed;
                        BrowseItem t = null;
                        // An interstitial ad is shown only when ads are not removed and one has
                        // already loaded; otherwise the add goes ahead without one.
                        if (!VMRApplication.isAdsRemoved()) {
                            RemoteScreenInterstitialHelper rsih = RemoteScreenInterstitialHelper.getInstance(getActivity());
                            if (rsih.isAdLoaded()) {
                                rsih.showAd();
                            }
                        }
                        SparseBooleanArray _btemSelected = adapter.getSelectedItems();
                        for (int i = 0; i < _btemSelected.size(); i++) {
                            t = adapter.getItem(_btemSelected.keyAt(i));
                            if (t != null) {
                                positionToBePlayed = adapter.getItemPosition(t);
                                // Each queued item gets hasAdded set, and notifyDataSetChanged
                                // below redraws the rows with the flag applied.
                                adapter.getItem(positionToBePlayed).hasAdded = true;
                                VLCBrowseHelper.GetInstance().addToPlayList(adapter.getItem(positionToBePlayed).uri);
                                try {
                                    //dirty hack
                                    Thread.sleep(25);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        PlaylistFragment.update(true);
                        // The count in the message is the number of selected keys, including any
                        // key whose item came back null and was skipped.
                        Snackbar snackbar = Snackbar.make(coordinatorLayoutView, _btemSelected.size() + " " + getActivity().getResources().getString(R.string.items_added_to_playlist), Snackbar.LENGTH_LONG);
                        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                        adapter.notifyDataSetChanged();
                        mode.finish();
                        return true;
                    }

                // An unknown action id falls through to the finish below and returns false.
                default:
                    break;
            }

            mode.finish();
            return false;
        }

        // Runs whenever the bar closes, whether through finish or through the system. It resets
        // the selection, the global flag and actionMode, so rows open normally again.
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelections();
            RemoteControlActivity.isMultipleSelectionEngaged = false;
            actionMode = null;
        }
    };
    /**
     * True once a page has finished loading with no recorded error. onResume and the
     * browse_youtube button read it to avoid reloading the home page.
     */
    boolean isPageLoadedSuccessfully = false;
    /**
     * Set by onReceivedError and cleared by the refresh button or a new view; while it is set, a
     * finished page does not count as loaded.
     */
    boolean isErrorLoading = false;
    /**
     * Set during a swipe once it has moved at least 25 px (see onChildDraw). While it is true,
     * onLongPress ignores long presses. It is reset when the swipe snackbar is dismissed or when a
     * swipe is rejected for lack of premium.
     */
    Boolean hasBrowseItemAddedBySwipe = false;
    /**
     * Set by the WebView back button and consumed by onPageStarted when the back navigation
     * reaches a YouTube watch page.
     */
    boolean isWebViewNavigatingBack = false;
    /**
     * Keeps every navigation inside the embedded WebView, tracks load errors and watches for
     * YouTube watch pages.
     */
    public WebViewClient wbClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // If a back navigation lands on a YouTube watch page, that load is stopped and one
            // further goBack is issued. The flag is cleared first so the second step does not
            // repeat it. If the back navigation lands on any other page, the flag stays set until
            // a later watch page starts loading.
            if (url.contains(".youtube.") && url.contains("/watch")) {
                if (isWebViewNavigatingBack) {
                    isWebViewNavigatingBack = false;
                    webView.stopLoading();
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Marks the load as failed and replaces the page with about:blank. The refresh button
            // sees the flag and loads the home URL rather than reloading the blank page.
            isErrorLoading = true;
            isPageLoadedSuccessfully = false;
            super.onReceivedError(view, errorCode, description, failingUrl);
            view.loadUrl("about:blank");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Newer overload of the error callback. It passes the request's code, description and
            // URL on to the four-argument overload above, which also marks the failure and blanks
            // the page.
            isErrorLoading = true;
            isPageLoadedSuccessfully = false;
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            view.loadUrl("about:blank");
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // The url parameter is overwritten with the fixed home address before it is logged and
            // passed to super. The delayed check below therefore reads the real address from
            // webView.getUrl().
            url = "https://www.youtube.com";
            Log.d("Finished", url);
            super.onPageFinished(view, url);

            // A finished page counts as loaded only if no error has been recorded since the last
            // refresh or new view.
            if (!isErrorLoading) {
                isPageLoadedSuccessfully = true;
            }
            if (!isYouTubeControlsClicked) {
                // Waits 1000 ms on the handler's looper before inspecting the page, then shows the
                // play hint once the address is a YouTube watch URL that contains "version".
                new Handler().postDelayed(new Runnable() {
                    URL completeUrl = null;
                    String loadedUrl = null;

                    @Override
                    public void run() {
                        try {
                            // Any failure to read or parse the current address, such as a null or
                            // malformed URL, ends the check silently.
                            loadedUrl = webView.getUrl();
                            Log.d("url", loadedUrl);
                            completeUrl = new URL(loadedUrl);
                            String host = completeUrl.getHost();
                        } catch (Exception e) {
                            return;
                        }
                        if (completeUrl.getHost().contains(".youtube.")) {
                            if (completeUrl.getPath().contains("/watch")) {
                                // "version" only appears after onProgressChanged has reloaded a
                                // watch page with its extra parameters, so the hint shows on that
                                // second load and not on the first.
                                if (loadedUrl.contains("version")) {
                                    // toasts are better than snack bars, for they are always on top
                                    Toast toast = Toast.makeText(getActivity(), getActivity().getString(R.string.youtube_play_toast_msg), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                    toast.show();
                                    // The instruction cover stays hidden once the OK button has
                                    // stored that it was shown.
                                    if (!VMRApplication.SH.getHasYouTubeInstructionShown()) {
                                        youtube_instruction_layout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every link in this same WebView. Returning true tells the WebView that the app
            // has handled the navigation.
            view.loadUrl(url);
            super.shouldOverrideUrlLoading(view, url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Loads the requested URL in this WebView itself. Returning true keeps it inside this
            // WebView.
            view.loadUrl(request.getUrl().toString());
            super.shouldOverrideUrlLoading(view, request);
            return true;
        }
    };
    /**
     * Fixed YouTube home address. It is loaded on first show, after an error refresh, and when the
     * WebView has wandered to another host.
     */
    final String url = "https://www.youtube.com";
    /**
     * The last watch address that onProgressChanged reloaded. Comparing against it stops the same
     * video page from being reloaded again.
     */
    String videoUrl = url;
    /**
     * When a YouTube watch page finishes loading, it pauses the page's video and, once per new
     * address, reloads that page with the version parameters added.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            if (view.getUrl().contains(".youtube.")) {
                if (view.getUrl().contains("/watch")) {
                    if (newProgress >= 100) {
                        Log.d("Progress", view.getUrl());
                        // Runs a script that pauses the first video element on the page; the
                        // callback ignores the result.
                        view.evaluateJavascript("document.querySelector(\"video\").pause();", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                        // Reloads only when the address differs from the last one reloaded and has
                        // no "version" yet. For example, .../watch?v=abc is stored in videoUrl and
                        // loaded again as .../watch?v=abc?version=3&enablejsapi=1. When that
                        // reload reaches 100 it contains "version" and is left alone.
                        if (!videoUrl.equals(view.getUrl()) && !view.getUrl().contains("version")) {
                            // reload again
                            videoUrl = view.getUrl();
                            webView.stopLoading();
                            webView.loadUrl(videoUrl + "?version=3&enablejsapi=1");
                            Log.d("Progress_videoUrl", view.getUrl());
                        }

                    }
                }
            }
            Log.d("Progress", Integer.toString(newProgress));
        }
    };

    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public BrowseFragment() {
    }

    /**
     * Applies the current show-all-files setting to the browse helper and asks for the current
     * path again. The list refreshes later, through the response listener, when the answer
     * arrives.
     */
    public static void update() {
        VLCBrowseHelper.GetInstance().showAllFiles = VMRApplication.SH.getShowAllFilesValue();
        VLCBrowseHelper.GetInstance().goToCurrentPath();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // init must run before GetInstance is used, and the two listeners are attached before any
        // request can fire its events.
        VLCBrowseHelper.init();
        VLCBrowseHelper.GetInstance().responseRecieved.addListener(browseResponseReceivedListener);
        VLCBrowseHelper.GetInstance().requestSent.addListener(browseRequestSentListener);
        View rootView = inflater.inflate(R.layout.fragment_browse, container, false);

        // instantiate the youtube instruction layout
        youtube_browse_layout = (RelativeLayout) rootView.findViewById(R.id.youtube_web_view_layout);
        youtube_instruction_layout = (RelativeLayout) rootView.findViewById(R.id.youtube_instruction_cover_layout);
        ytOkButton = (Button) rootView.findViewById(R.id.yt_ok_button);
        webView = (WebView) rootView.findViewById(R.id.webview);

        // JavaScript is needed by the evaluateJavascript call that pauses the video in
        // onProgressChanged.
        webView.getSettings().setJavaScriptEnabled(true);
        // Resets both load flags for the new WebView so onResume loads the home page into it.
        isPageLoadedSuccessfully = false;
        isErrorLoading = false;
        webView.setWebViewClient(wbClient);
        webView.setWebChromeClient(webChromeClient);

        webViewBackButton = (ImageButton) rootView.findViewById(R.id.webview_back);
        webViewFrontButton = (ImageButton) rootView.findViewById(R.id.webview_forward);
        webViewRefreshButton = (ImageButton) rootView.findViewById(R.id.webview_refresh);
        webViewGoToCompButton = (ImageButton) rootView.findViewById(R.id.go_comp_browse);

        webViewBackButton.setOnClickListener(this);
        webViewFrontButton.setOnClickListener(this);
        webViewRefreshButton.setOnClickListener(this);
        webViewGoToCompButton.setOnClickListener(this);
        ytOkButton.setOnClickListener(this);

        webViewBackButton.setOnLongClickListener(this);
        webViewFrontButton.setOnLongClickListener(this);
        webViewRefreshButton.setOnLongClickListener(this);
        webViewGoToCompButton.setOnLongClickListener(this);

        // get the default listview layout view
        comp_browse_layout = (RelativeLayout) rootView.findViewById(R.id.browse_comp_layout);

        // anchor view for the snackbars
        coordinatorLayoutView = rootView.findViewById(R.id.snackbarPosition);
        browseItemRecyclerView = (RecyclerView) rootView.findViewById(R.id.browse_item_recycler_view);
        currentPathView = (TextView) rootView.findViewById(R.id.currentpath);
        // for the error messages
        errorMessageView = (TextView) rootView.findViewById(R.id.error_message_view);
        // for the progressBar
        progressBarLayout = (LinearLayout) rootView.findViewById(R.id.progress_bar_layout);
        progressBar = (CircleProgressBar) rootView.findViewById(R.id.progress_bar);
        goBackButton = (ImageButton) rootView.findViewById(R.id.browse_up);
        goDrivesButton = (ImageButton) rootView.findViewById(R.id.browse_drives);
        goHomeButton = (ImageButton) rootView.findViewById(R.id.browse_home);
        goFoldersButton = (ImageButton) rootView.findViewById(R.id.show_favorites);
        browseYouTubeButton = (ImageButton) rootView.findViewById(R.id.browse_youtube);
        youtubeVideoAddToPLButton = rootView.findViewById(R.id.toggle_youtube_play_add);
        youtubeAddToPLButton = (ImageButton) rootView.findViewById(R.id.toggle_youtube_video_add_to_playlist);

        mLayoutManager = new LinearLayoutManager(getActivity());
        browseItemRecyclerView.setLayoutManager(mLayoutManager);
        // set the divider in the list with ItemDecoration
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        browseItemRecyclerView.addItemDecoration(itemDecoration);
        // set the item touch listener for detecting the item click
        browseItemRecyclerView.addOnItemTouchListener(this);

        // The adapter is built over the helper's own bItems list, the same list that
        // updateListView and the search filter read from.
        adapter = new BrowseAdapter(getActivity(), VLCBrowseHelper.GetInstance().bItems);
        browseItemRecyclerView.setAdapter(adapter);
        // Long presses on the list open the context menu built in onCreateContextMenu.
        registerForContextMenu(browseItemRecyclerView);
        // Attaches the right-swipe handler before touch listeners are set up.
        initSwipe();
        //Long click listener element of the listView
        gestureDetector = new GestureDetectorCompat(getActivity(), new RecyclerViewItemSelectionHandler());
        // keep the vertical view pager from scrolling while touching the list and buttons
        browseItemRecyclerView.setOnTouchListener(new PreventVerticalViewPagerScroll());
        goBackButton.setOnTouchListener(new PreventVerticalViewPagerScroll());
        goDrivesButton.setOnTouchListener(new PreventVerticalViewPagerScroll());
        goHomeButton.setOnTouchListener(new PreventVerticalViewPagerScroll());
        goFoldersButton.setOnTouchListener(new PreventVerticalViewPagerScroll());
        // set on click listeners to the bottom buttons
        goBackButton.setOnClickListener(this);
        goDrivesButton.setOnClickListener(this);
        goHomeButton.setOnClickListener(this);
        goFoldersButton.setOnClickListener(this);
        browseYouTubeButton.setOnClickListener(this);
        youtubeVideoAddToPLButton.setOnClickListener(this);
        youtubeAddToPLButton.setOnClickListener(this);
        // set long click listeners for the browse buttons
        goBackButton.setOnLongClickListener(this);
        goDrivesButton.setOnLongClickListener(this);
        goHomeButton.setOnLongClickListener((this));
        goFoldersButton.setOnLongClickListener(this);
        browseYouTubeButton.setOnLongClickListener(this);
        youtubeVideoAddToPLButton.setOnLongClickListener(this);
        youtubeAddToPLButton.setOnLongClickListener(this);


        browseSearchView = (SearchView) rootView.findViewById(R.id.search);
        // add querry text listener to search view
        browseSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens as the user types.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                final List<BrowseItem> filteredModelList = filter(VLCBrowseHelper.GetInstance().bItems, s);
                adapter.setFilter(filteredModelList);
                return true;
            }

        });
        // Opening the search runs onClick with the R.id.search id, which widens the search view
        // and hides the path label.
        browseSearchView.setOnSearchClickListener(this);
        browseSearchView.setQueryHint(getResources().getString(R.string.type_your_text));
        // Restores the narrow layout and the path label. Returning false lets the SearchView carry
        // out its normal close.
        browseSearchView.setOnCloseListener(() -> {
            collapseSearchView();
            return false;
        });
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle oldInstanceState) {
        super.onSaveInstanceState(oldInstanceState);
        oldInstanceState.clear();
    }

    /**
     * Acts on a tapped row by its type: "dir" opens the folder, "subtitle" adds a subtitle, and
     * any other type plays the file. Positions at or past the item count are ignored, and nothing
     * happens while the action bar is open.
     */
    void recyclerViewItemClick(int position) {
        if (position < adapter.getItemCount()) {
            if (actionMode == null) {   // if cab not enabled
                BrowseItem bItem = adapter.getItem(position);
                if (VLCBrowseHelper.GetInstance() != null) {
                    if (bItem.type.equals("dir")) {
                        // Records the tapped folder's position so that going back up can scroll to
                        // this row again.
                        openedFoldersPositions.add(position);
                        foldersOpened++;
                        VLCBrowseHelper.GetInstance().goToFolder(bItem, true);
                        // always collapse the searchView while navigating to the folder
                        collapseSearchView();
                    } else if (bItem.type.equals("subtitle")) {
                        if (!VMRApplication.isPremiumFeaturesEnabled()) {
                            new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        } else {
                            // Subtitles are only added when CurrentTrack.islatestVersionVLC is
                            // true; otherwise an upgrade dialog is shown and nothing is sent.
                            if (CurrentTrack.islatestVersionVLC) {
                                VLCBrowseHelper.GetInstance().addSubtitle(bItem.path);
                                Toast.makeText(getActivity(), bItem.name + " " + getActivity().getResources().getString(R.string.sub_title_added), Toast.LENGTH_SHORT).show();
                            } else {
                                GenericAlertDialog gd = new GenericAlertDialog(getActivity(), getActivity().getString(R.string.upgrade_vlc_title), getActivity().getString(R.string.upgrade_vlc_message));
                                gd.show();
                            }
                        }
                    } else {
                        if (!VMRApplication.isPremiumFeaturesEnabled()) {
                            // Without premium, the tapped item is stored in the activity's
                            // bItemToPlayWhenRewardedAdClosed field before the purchase dialog
                            // opens. Of the three assignments only the last one, bItem, remains.
                            if (getActivity() instanceof RemoteControlActivity) {
                                RemoteControlActivity remoteControlActivity = (RemoteControlActivity) getActivity();
                                remoteControlActivity.bItemToPlayWhenRewardedAdClosed = null;
                                remoteControlActivity.bItemToPlayWhenRewardedAdClosed = new BrowseItem();
                                remoteControlActivity.bItemToPlayWhenRewardedAdClosed = bItem;
                            }
                            new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        } else {
                            // Plays the file, marks the row as added, redraws the list and
                            // refreshes the playlist screen.
                            VLCBrowseHelper.GetInstance().play(bItem.uri);
                            Toast.makeText(getActivity(), bItem.name + getActivity().getString(R.string.file_is_playing), Toast.LENGTH_SHORT).show();
                            adapter.getItem(position).hasAdded = true;
                            adapter.notifyDataSetChanged();
                            PlaylistFragment.update(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only passes events to the gesture detector and always returns false. The RecyclerView
     * therefore still scrolls and ItemTouchHelper still gets its swipes.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // handle the item click
        this.gestureDetector.onTouchEvent(e);
        return false;
    }

    /**
     * Left empty because this listener never intercepts a touch stream.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    /**
     * Not reached, because onInterceptTouchEvent never returns true.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    /**
     * Creates VMRApplication.SH as a SettingsHelper and strgHelper as a StorageHelper when they
     * are null, loads YouTube if it has not loaded yet, and opens any pending playListItem2Go
     * folder.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (VMRApplication.SH == null) {
            VMRApplication.SH = new SettingsHelper(getActivity());
        }
        if (VMRApplication.strgHelper == null) {
            VMRApplication.strgHelper = new StorageHelper(getActivity());
        }
        browseYouTubeButton.setVisibility(View.VISIBLE);
        // enable webview for youtube
        if (!isPageLoadedSuccessfully) {
            webView.loadUrl(url);
        }
        if (VMRApplication.SH != null) {
            playLowQualityYTVideo = VMRApplication.SH.getYouTubeVideoQualityChooserValue();
        }
        // Reapplies the button state for the current theme, so a theme change made elsewhere takes
        // effect on return.
        setButtonBackground();
        if (webView != null) {
            // Paired with webView.onPause in onPause.
            webView.onResume();
        }
        if (VLCBrowseHelper.GetInstance() != null && playListItem2Go != null) {
            // A BrowseItem holding only the URI is enough for goToFolder here. The static field is
            // then cleared so the same folder is not opened again on the next resume.
            BrowseItem b = new BrowseItem();
            b.uri = playListItem2Go;
            Log.d(playListItem2Go, b.uri);
            VLCBrowseHelper.GetInstance().goToFolder(b, false);
            playListItem2Go = null;
        } else {
            playListItem2Go = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

    }

    /**
     * Detaches both listeners so helper events no longer call into this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VLCBrowseHelper.GetInstance() != null) {
            VLCBrowseHelper.GetInstance().responseRecieved.removeListener(browseResponseReceivedListener);
            VLCBrowseHelper.GetInstance().requestSent.removeListener(browseRequestSentListener);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Items are inflated only when no action bar is active. During multiple selection the menu
        // stays empty.
        if (actionMode == null) {
            //If context menu is created by long press in list view then only add items
            isContextMenuOpen = true;
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.browse_context_menu, menu);
        }
    }

    /**
     * Handles the context menu on a list row. Every branch acts on the row at
     * adapter.getPosition().
     */
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                if (!VMRApplication.isAdsRemoved()) {
                    RemoteScreenInterstitialHelper rsih = RemoteScreenInterstitialHelper.getInstance(getActivity());
                    if (rsih.isAdLoaded()) {
                        rsih.showAd();
                    }
                }
                // The adapter supplies the position of the long-pressed row.
                int positionAdd = adapter.getPosition();
                BrowseItem browseItem = adapter.getItem(positionAdd);
                VLCBrowseHelper.GetInstance().addToPlayList(browseItem.uri);
                adapter.getItem(positionAdd).hasAdded = true;
                Snackbar snackbar = Snackbar.make(coordinatorLayoutView, browseItem.name + " " + getActivity().getResources().getString(R.string.added_to_playlist), Snackbar.LENGTH_LONG);
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
                adapter.notifyDataSetChanged();
                PlaylistFragment.update(true);
                return true;

            // Only folders can be saved as favorites. The stored server entry at storedIndex is
            // deleted, the updated server is added back and the list is written out; storedIndex
            // is then set to 0.
            case R.id.save_this_folder:
                int position = adapter.getPosition();
                BrowseItem bItem = adapter.getItem(position);
                if (bItem.type.equals("dir")) {
                    VMRApplication.strgHelper.delete(VLC.ConnectedVLCServer.storedIndex);
                    VLC.ConnectedVLCServer.vlcServer.addToFavorites(adapter.getItem(position));
                    VMRApplication.strgHelper.add(VLC.ConnectedVLCServer.vlcServer);
                    VMRApplication.strgHelper.savevlcServersToStorage();
                    snackbar = Snackbar.make(coordinatorLayoutView, adapter.getItem(position).name + getActivity().getString(R.string.added_to_favorites), Snackbar.LENGTH_LONG);
                    textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                    VLC.ConnectedVLCServer.storedIndex = 0;
                } else {
                    snackbar = Snackbar.make(coordinatorLayoutView, getActivity().getString(R.string.cannot_save_files), Snackbar.LENGTH_LONG);
                    textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                return true;

            // Needs premium. Like the favorites case, it rewrites the stored server entry with the
            // new home folder.
            case R.id.set_as_home_folder:
                if (!VMRApplication.isPremiumFeaturesEnabled()) {
                    new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                    return true;
                } else {
                    if (!VMRApplication.isAdsRemoved()) {
                        RemoteScreenInterstitialHelper rsih = RemoteScreenInterstitialHelper.getInstance(getActivity());
                        if (rsih.isAdLoaded()) {
                            rsih.showAd();
                        }
                    }
                    position = adapter.getPosition();
                    bItem = adapter.getItem(position);
                    if (bItem.type.equals("dir")) {
                        VMRApplication.strgHelper.delete(VLC.ConnectedVLCServer.storedIndex);
                        VLC.ConnectedVLCServer.vlcServer.setHomeFolderPath("uri=" + adapter.getItem(position).uri);
                        VMRApplication.strgHelper.add(VLC.ConnectedVLCServer.vlcServer);
                        VMRApplication.strgHelper.savevlcServersToStorage();
                        VLCBrowseHelper.GetInstance().setDefaultPath(VLC.ConnectedVLCServer.vlcServer.getHomeFolderPath());
                        snackbar = Snackbar.make(coordinatorLayoutView, adapter.getItem(position).name + getActivity().getString(R.string.added_as_home), Snackbar.LENGTH_LONG);
                        textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                        VLC.ConnectedVLCServer.storedIndex = 0;
                    } else {
                        snackbar = Snackbar.make(coordinatorLayoutView, getActivity().getString(R.string.cannot_save_files), Snackbar.LENGTH_LONG);
                        textView = snackbar.getView().findViewById(R.id.snackbar_text);
                        textView.setTextColor(Color.WHITE);
                        snackbar.show();
                    }
                    return true;
                }
        }

        // Only reached for menu ids not matched above, since each handled case returns first.
        if (VMRApplication.SH != null) {
            VMRApplication.SH.vibrate();
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Reloads the adapter from bItems, shows either the current path or an empty-list message,
     * then sets the scroll position. Any exception is swallowed; in that case the steps after the
     * failure, including the reset of isUpPressed, do not run.
     */
    public void updateListView() {
        try {
            adapter.loadItems(VLCBrowseHelper.GetInstance().bItems);
            if (adapter.getItemCount() <= 0) {
                errorMessageView.setVisibility(View.VISIBLE);
                // The empty-list message depends on whether the current-track helper reports a
                // connection.
                if (VLCCurrentTrackHelper.GetInstance().hasConnected) {
                    errorMessageView.setText(getActivity().getString(R.string.browse_list_empty_message_connected));
                } else {
                    errorMessageView.setText(getActivity().getString(R.string.browse_list_empty_message_not_connected));
                }
            } else {
                errorMessageView.setVisibility(View.GONE);
                currentPathView.setText(VLCBrowseHelper.GetInstance().currentPathItem.path);
            }
            if (isUpPressed) {
                // restore the scroll position of the folder we came up from
                if (foldersOpened > 0 && openedFoldersPositions.size() > 0) {
                    if (adapter.getItemCount() > 0) {
                        // Places the row at half the list height minus 30 px. A 1000 px list puts
                        // the row 470 px from the top.
                        int viewHeight = browseItemRecyclerView.getHeight();
                        // get the last folder before moving up
                        int keptPosition = openedFoldersPositions.get(--foldersOpened);
                        // scroll above by the position
                        viewHeight = viewHeight / 2;
                        viewHeight = viewHeight - 30;
                        mLayoutManager.scrollToPositionWithOffset(keptPosition, viewHeight);
                        if (foldersOpened <= 0) {
                            foldersOpened = 0;
                            // empty the list
                            openedFoldersPositions.clear();
                        } else {
                            openedFoldersPositions.remove(foldersOpened);
                        }
                    } else {
                        // the folder is empty
                        if (foldersOpened >= 0) {
                            foldersOpened = foldersOpened - 1;
                            openedFoldersPositions.remove(foldersOpened);
                        }
                    }
                } else {
                    // Going up with no recorded folders, for example after home, drives or a
                    // favorite, scrolls to the top and empties the stack.
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                    foldersOpened = 0;
                    // empty the list
                    openedFoldersPositions.clear();
                }
            } else {
                // move the scroll completely to top
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            }
            isUpPressed = false;
        } catch (Exception ignored) {

        }
    }

    /**
     * Hides the list while the spinner shows; hideProgressBar reverses this.
     */
    void showProgressBar() {
        browseItemRecyclerView.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    void hideProgressBar() {
        browseItemRecyclerView.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Selects all five browse buttons in the dark theme and deselects them otherwise.
     */
    void setButtonBackground() {
        if (ThemeChangeHelper.isDarkTheme()) {
            goBackButton.setSelected(true);
            goDrivesButton.setSelected(true);
            goHomeButton.setSelected(true);
            goFoldersButton.setSelected(true);
            browseYouTubeButton.setSelected(true);
        } else {
            goBackButton.setSelected(false);
            goDrivesButton.setSelected(false);
            goHomeButton.setSelected(false);
            goFoldersButton.setSelected(false);
            browseYouTubeButton.setSelected(false);
        }
    }

    void collapseSearchView() {
        // Restores the narrow search box to the right of the path label. This undoes the
        // full-width layout set in the R.id.search click case.
        browseSearchView.onActionViewCollapsed();
        currentPathView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        browseSearchView.setLayoutParams(params);
        // The params just set are read back and given their alignment rules, then applied again so
        // the view picks up the rules.
        params = (RelativeLayout.LayoutParams) browseSearchView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.LEFT_OF, R.id.currentpath);
        browseSearchView.setLayoutParams(params);
    }

    /**
     * Row clicks either toggle selection or open the row, depending on actionMode. Any other click
     * first closes the action bar, then dispatches on the button id. Every non-null click ends
     * with the vibrate call.
     */
    public void onClick(View v) {
        if (v == null) {
            return;
        } else if (v.getId() == R.id.list_item_layout) {
            if (actionMode != null) {
                toggleSelection(browseItemRecyclerView.getChildLayoutPosition(v));
            } else {
                recyclerViewItemClick(browseItemRecyclerView.getChildLayoutPosition(v));
            }
        } else {
            // before clicking the other buttons always finish the cab
            if (actionMode != null) {
                actionMode.finish();
            }
            switch (v.getId()) {
                case R.id.browse_up:
                    collapseSearchView();
                    // isUpPressed must be set before goToBack, because the response arrives later
                    // and updateListView reads the flag then.
                    isUpPressed = true;
                    VLCBrowseHelper.GetInstance().goToBack();
                    //always collapse search view while navigating
                    collapseSearchView();
                    break;
                case R.id.browse_home:
                    collapseSearchView();
                    // Home and drives start a fresh path, so the folder stack is emptied and no
                    // scroll position is restored.
                    foldersOpened = 0;
                    openedFoldersPositions.clear();
                    isUpPressed = false;
                    VLCBrowseHelper.GetInstance().goToHome();
                    //always collapse search view while navigating
                    collapseSearchView();
                    break;
                case R.id.browse_drives:
                    collapseSearchView();
                    foldersOpened = 0;
                    openedFoldersPositions.clear();
                    isUpPressed = false;
                    VLCBrowseHelper.GetInstance().goToDrives();
                    //always collapse search view while navigating
                    collapseSearchView();
                    break;
                case R.id.show_favorites:
                    //always collapse searchView on opening the favorites folders
                    collapseSearchView();
                    // The dialog is always rebuilt so it lists the server's current favorites.
                    folders_dialog = null;
                    setupFoldersDialog();
                    //always collapse search view while navigating
                    collapseSearchView();
                    break;
                case R.id.browse_youtube:
                    collapseSearchView();
                    // switch from the computer browse layout to the youtube layout
                    if (comp_browse_layout != null && youtube_browse_layout != null) {
                        comp_browse_layout.setVisibility(View.GONE);
                        youtube_browse_layout.setVisibility(View.VISIBLE);
                        // if the page is loaded already, then dont reload
                        if (!isPageLoadedSuccessfully) {
                            webView.loadUrl(url);
                        } else {
                            String currentUrl = webView.getUrl();
                            URL completeUrl = null;
                            try {
                                completeUrl = new URL(currentUrl);
                            } catch (Exception ignored) {

                            }
                            if (completeUrl != null) {
                                if (!completeUrl.getHost().contains(".youtube.")) {
                                    // if the page is not youtube load it.
                                    webView.clearHistory();
                                    webView.loadUrl(url);

                                }

                            }

                        }
                    }
                    break;
                case R.id.yt_ok_button:
                    // hide the instruction layout and remember that it was shown
                    if (VMRApplication.SH != null) {
                        // Stores that the instructions were seen so onPageFinished does not show
                        // them again.
                        VMRApplication.SH.setHasYouTubeInstructionShown(true);
                    }
                    youtube_instruction_layout.setVisibility(View.GONE);
                    break;
                case R.id.toggle_youtube_play_add:
                    playYoutubeVideo(false);
                    break;
                case R.id.toggle_youtube_video_add_to_playlist:
                    playYoutubeVideo(true);
                    break;
                case R.id.search:
                    // instantiate layout params
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    browseSearchView.setLayoutParams(params);
                    currentPathView.setVisibility(View.GONE);
                    break;

                case R.id.go_comp_browse:
                    if (comp_browse_layout != null && youtube_browse_layout != null) {
                        comp_browse_layout.setVisibility(View.VISIBLE);
                        youtube_browse_layout.setVisibility(View.GONE);
                    }
                    break;
                case R.id.webview_back:
                    if (webView.canGoBack()) {
                        // Tells onPageStarted that a back navigation is in progress.
                        isWebViewNavigatingBack = true;
                        webView.goBack();
                    } else {
                        // no more history to go back to
                        showSnackBar(getActivity().getString(R.string.no_more_navigation));
                    }
                    break;
                case R.id.webview_forward:
                    if (webView.canGoForward()) {
                        webView.goForward();
                    } else {
                        // no more history to go forward to
                        showSnackBar(getActivity().getString(R.string.no_more_navigation));
                    }
                    break;
                case R.id.webview_refresh:
                    // After an error the WebView shows about:blank, which reload would only
                    // reload, so the home page is loaded and the error flag is cleared instead.
                    if (isErrorLoading) {
                        isErrorLoading = false;
                        webView.loadUrl(url);
                    } else {
                        webView.reload();
                    }
                    break;
            }
        }

        if (VMRApplication.SH != null)
            VMRApplication.SH.vibrate();
    }

    /**
     * On a back press, leaves the YouTube layout for the file list and returns false so the press
     * goes no further. It returns true when the file list is already showing.
     */
    public boolean shouldGoBack() {
        if (comp_browse_layout != null && youtube_browse_layout != null && youtube_browse_layout.getVisibility() == View.VISIBLE) {
            comp_browse_layout.setVisibility(View.VISIBLE);
            youtube_browse_layout.setVisibility(View.GONE);
            //dont go back if the layout is on webView
            return false;
        }
        return true;
    }

    /**
     * Shows each button's label as a centered toast. Long presses on up, drives and home also
     * re-sort the list with the flags (true, false), (false, true) and (false, false), except
     * while multiple selection is on. Returning true stops the press from also counting as a
     * click.
     */
    @Override
    public boolean onLongClick(View v) {
        String msg;
        switch (v.getId()) {
            case R.id.browse_up:
                msg = getActivity().getString(R.string.title_up);
                if (!RemoteControlActivity.isMultipleSelectionEngaged) {
                    adapter.sort(true, false);
                }
                break;
            case R.id.browse_drives:
                msg = getActivity().getString(R.string.title_drives);
                if (!RemoteControlActivity.isMultipleSelectionEngaged) {
                    adapter.sort(false, true);
                }
                break;
            case R.id.browse_home:
                msg = getActivity().getString(R.string.title_home);
                if (!RemoteControlActivity.isMultipleSelectionEngaged) {
                    adapter.sort(false, false);
                }
                break;
            case R.id.show_favorites:
                msg = getActivity().getString(R.string.favorite_folders);
                break;
            case R.id.browse_youtube:
                msg = getActivity().getString(R.string.go_to_youtube);
                break;
            case R.id.toggle_youtube_play_add:
                msg = getActivity().getString(R.string.youtube_video_play_message);
                break;
            case R.id.toggle_youtube_video_add_to_playlist:
                msg = getActivity().getString(R.string.youtube_video_add_to_playlist_message);
                break;
            case R.id.webview_back:
                msg = getActivity().getString(R.string.navigate_back);
                break;
            case R.id.webview_forward:
                msg = getActivity().getString(R.string.navigate_forward);
                break;
            case R.id.webview_refresh:
                msg = getActivity().getString(R.string.reload);
                break;
            case R.id.go_comp_browse:
                msg = getActivity().getString(R.string.title_go_to_file_browser);
                break;
            default:
                // Ids not listed here get the toast text "nothing".
                msg = "nothing";

        }

        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        return true;
    }

    /**
     * Shows a long snackbar with white text on the shared anchor view.
     */
    void showSnackBar(String msg) {
        Snackbar snackbar = Snackbar.make(coordinatorLayoutView, msg, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Builds and shows the favorite folders dialog from the connected server's list. Tapping a
     * favorite opens it and closes the dialog, and long-pressing one offers a delete.
     */
    private void setupFoldersDialog() {

        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View dialog_view = inflater.inflate(R.layout.favorite_folder_layout, null);

        final FavoriteFoldersAdapter folders_adapter = new FavoriteFoldersAdapter(getActivity(), R.layout.list_item_favorites, VLC.ConnectedVLCServer.vlcServer.getFavorites());

        ListView favoritesListView = (ListView) dialog_view.findViewById(R.id.list_favorite_folders);
        favoritesListView.setAdapter(folders_adapter);
        favoritesListView.setItemsCanFocus(false);
        favoritesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the clicked row's id as the index into getFavorites().
                VLCBrowseHelper.GetInstance().goToFolder(VLC.ConnectedVLCServer.vlcServer.getFavorites().get((int) id), true);
                folders_dialog.dismiss();
            }
        });

        // The listener set just below replaces the one registerForContextMenu installed. This
        // list's menu therefore comes from that listener, not from onCreateContextMenu.
        registerForContextMenu(favoritesListView);

        favoritesListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
                menu.add(R.string.delete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The position comes from the menu info of the long-pressed favorite row.
                        int position = ((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position;
                        VLC.ConnectedVLCServer.vlcServer.removeFavorite(position);
                        folders_adapter.notifyDataSetChanged();

                        // replace the stored server with the updated one
                        VMRApplication.strgHelper.delete(VLC.ConnectedVLCServer.storedIndex);
                        VMRApplication.strgHelper.add(VLC.ConnectedVLCServer.vlcServer);
                        VMRApplication.strgHelper.savevlcServersToStorage();

                        VLC.ConnectedVLCServer.storedIndex = 0;

                        return true;
                    }
                });
            }
        });


        dialogbuilder.setView(dialog_view);

        // Stored in the field so the row click handler can dismiss it.
        folders_dialog = dialogbuilder.create();

        folders_dialog.show();
    }

    /**
     * Toggles one row and updates the action-bar title with the count. When the last row is
     * deselected, the count reaches 0 and the bar is finished. The title is the count followed by
     * the selected string, such as 3 followed by that string.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemCount();
        String title = null;

        if (count <= 0) {
            if (actionMode != null) {
                actionMode.finish();
            }
        } else {
            title = adapter.getSelectedItemCount() + getActivity().getString(R.string.selected);
            actionMode.setTitle(title);
        }
    }

    /**
     * Matches item names that contain the query, ignoring case in both. It iterates over a copy of
     * the list, and the returned list holds the same BrowseItem objects.
     */
    private List<BrowseItem> filter(List<BrowseItem> models, String query) {
        //always search the full model than the filtered one.
        query = query.toLowerCase();
        final List<BrowseItem> filteredModelList = new ArrayList<>();
        List<BrowseItem> modelsTobeSearched = new ArrayList<>(models);
        for (BrowseItem model : modelsTobeSearched) {
            final String text = model.name.toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * Turns gestures on the list into row actions. A confirmed single tap clicks the row under the
     * finger, and a long press starts or extends multiple selection.
     */
    private class RecyclerViewItemSelectionHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps are dropped while the static context-menu flag is set.
            if (!isContextMenuOpen) {
                View view = browseItemRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    onClick(view);
                }
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View view = browseItemRecyclerView.findChildViewUnder(e.getX(), e.getY());
            // Long presses right after a swipe of 25 px or more are ignored, so a swipe does not
            // also start a selection.
            if (view != null && !hasBrowseItemAddedBySwipe) {
                if (view.getId() == R.id.list_item_layout) {
                    if (actionMode != null) {
                        int idx = browseItemRecyclerView.getChildLayoutPosition(view);
                        toggleSelection(idx);
                    } else {
                        // start the cab
                        actionMode = getActivity().startActionMode(mActionModeCallback);
                        int idx = browseItemRecyclerView.getChildLayoutPosition(view);
                        toggleSelection(idx);
                        super.onLongPress(e);
                    }
                }
            }
        }
    }

    /**
     * Fired when a browse response arrives. It reloads the list and hides the spinner on the UI
     * thread, and does nothing once the fragment has no activity.
     */
    class BrowseResponseReceivedListener implements Listener {
        public void update() {
            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread(
                    new Runnable() {
                        public void run() {
                            updateListView();
                            hideProgressBar();
                        }
                    });
        }
    }

    /**
     * Fired when a browse request is sent. On the UI thread it empties the list and shows the
     * spinner until the response listener hides it.
     */
    class BrowseRequestSentListener implements Listener {
        public void update() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(
                    new Runnable() {
                        public void run() {
                            adapter.clearItems();
                            adapter.notifyDataSetChanged();
                            showProgressBar();
                        }
                    });
        }
    }

    /**
     * On a touch down over the list or a browse button, sets CustomVerticalViewPager.canScroll to
     * false. It returns false so the touched view still handles the event.
     */
    class PreventVerticalViewPagerScroll implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // action down on browse item so set the canScroll in vertical view pager to false
                CustomVerticalViewPager.canScroll = false;
            }

            return false;
        }
    }

    private void initSwipe() {
        // Only right swipes are enabled, and drag moves are off, so onMove returns false.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

                // get the viewHolder View;
                View itemView = viewHolder.itemView;
                // if the actionMode (multiple selection) is engaged no need to show the layout
                if (actionMode == null && itemView.getId() != -1) {
                    int swipedPosition = viewHolder.getAdapterPosition();
                    if (swipeDir == ItemTouchHelper.RIGHT) {
                        // implement add to Playlist
                        if (VMRApplication.isPremiumFeaturesEnabled()) {
                            if (!VMRApplication.isAdsRemoved()) {
                                RemoteScreenInterstitialHelper rsih = RemoteScreenInterstitialHelper.getInstance(getActivity());
                                if (rsih.isAdLoaded()) {
                                    rsih.showAd();
                                }
                            }
                            // update the vlc server
                            VLCBrowseHelper.GetInstance().addToPlayList(adapter.getItem(swipedPosition).uri);
                            // immedietaly update the playlist
                            PlaylistFragment.update(true);
                            adapter.getItem(swipedPosition).hasAdded = true;
                            adapter.notifyDataSetChanged();
                            final Snackbar snackbar = Snackbar.make(coordinatorLayoutView, adapter.getItem(swipedPosition).name + " " + getActivity().getResources().getString(R.string.added_to_playlist), Snackbar.LENGTH_LONG);
                            // Clearing the swipe flag when the snackbar goes away makes long
                            // presses work again.
                            snackbar.setCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    super.onDismissed(snackbar, event);
                                    // reset the event
                                    hasBrowseItemAddedBySwipe = false;
                                }
                            });
                            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        } else {
                            //reset the swipe
                            adapter.notifyDataSetChanged();
                            hasBrowseItemAddedBySwipe = false;
                            new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                        }
                    }
                }

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;

                // if the actionMode is engaged no need to show the add addToPLaylist sign
                if (actionMode == null && itemView.getId() != -1) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                        float height = (float) itemView.getBottom() - (float) itemView.getTop();
                        // The icon is a square one third of the row height, inset by that same
                        // third. A 96 px row gives a 32 px icon spanning 32 to 64 px from the
                        // row's left and top edges.
                        float width = height / 3;
                        //draw rect with green color
                        if (dX > 0) {
                            paint.setColor(Color.parseColor("#388E3C"));
                            // The background runs from the row's left edge to dX, the distance
                            // swiped so far.
                            RectF background = new RectF((float) itemView.getLeft(), (float) itemView.getTop(), dX, (float) itemView.getBottom());
                            c.drawRect(background, paint);
                            // draw the icon with inCanvasMode
                            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_playlist_add);
                            RectF icon_dest = new RectF((float) itemView.getLeft() + width, (float) itemView.getTop() + width, (float) itemView.getLeft() + 2 * width, (float) itemView.getBottom() - width);
                            c.drawBitmap(icon, null, icon_dest, paint);
                            // The flag turns true once the swipe reaches 25 px and false again if
                            // it falls back below that.
                            hasBrowseItemAddedBySwipe = dX >= 25;
                        }

                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

                }
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(browseItemRecyclerView);
    }

    /**
     * Plays or queues the video shown in the WebView, if its address is a YouTube watch URL. The
     * local videoUrl hides the field of the same name, so the field used by onProgressChanged
     * keeps its value.
     */
    void playYoutubeVideo(boolean addToPlaylist) {
        if (youtube_instruction_layout.getVisibility() != View.GONE) {
            youtube_instruction_layout.setVisibility(View.GONE);
        }
        String videoUrl = webView.getUrl();
        // remove the autoplay parameter
        if (videoUrl.contains("?autoplay=false")) {
            videoUrl = videoUrl.replace("?autoplay=false", "");
        }

        // make sure that the current url is from youtube
        if ((videoUrl.contains(".youtube.") && videoUrl.contains("/watch"))) {
            if (!VMRApplication.isPremiumFeaturesEnabled()) {
                // show premium dialogue
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("premiumfeatures"));
                    }
                });
            } else {
                if (!addToPlaylist) {
                    // When the setting is 1, &fmt=18 is appended. For example, ...&enablejsapi=1
                    // becomes ...&enablejsapi=1&fmt=18 before play or addToPlayList.
                    if (playLowQualityYTVideo != 1) {
                        VLCBrowseHelper.GetInstance().play(videoUrl);
                    } else {
                        videoUrl = videoUrl + "&" + "fmt=18";
                        VLCBrowseHelper.GetInstance().play(videoUrl);
                    }
                    // just show a snackBar
                    showSnackBar(getActivity().getString(R.string.youtube_video_playing));

                } else {
                    if (playLowQualityYTVideo != 1) {
                        VLCBrowseHelper.GetInstance().addToPlayList(videoUrl);
                    } else {
                        videoUrl = videoUrl + "&" + "fmt=18";
                        VLCBrowseHelper.GetInstance().addToPlayList(videoUrl);
                    }
                    // just show a snackBar
                    showSnackBar(getActivity().getString(R.string.youtube_video_added_to_playlist));
                }
            }
        }
    }

}
