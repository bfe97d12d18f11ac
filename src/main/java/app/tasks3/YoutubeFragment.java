/*
 * Shows the YouTube site in a web view next to a list browser of the remote server's directories,
 * and turns the page being watched into a play or enqueue command for that server. On creation it
 * builds a fresh ServerState, adds two listeners to its queues (P removes them again), sends every
 * toolbar button to the shared onClick and onLongClick handlers, and passes list touches to a
 * gesture detector. Clicking a directory pushes its list position onto history before browsing;
 * the up button sets restoringScroll so that the next updateList can scroll back to that position
 * and drop the entry. Video quality and the show-all-files switch are read from the shared
 * preferences reached through VMRApplication.adManager.
 */
package app.tasks3;

import app.runnable.AppFragment;
import A0.h0_2;

import S0.S_2;
import S0.s_2;

import T2.a_2;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.ActionRunnable;
import velnetec.android.vlcmobileremote.model.ActiveServer;
import velnetec.android.vlcmobileremote.model.BrowseItem;
import velnetec.android.vlcmobileremote.model.CommandRunnable;
import velnetec.android.vlcmobileremote.model.NoOpClickListener;
import velnetec.android.vlcmobileremote.model.VlcFileBrowser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.xp;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import app.ui2.SelectionActionCallback;
import app.ads.LogHelper;
import app.ads.MultiRoleHolder;
import app.compat.CompatWrapper;
import app.core.Settings;
import app.tasks.Task;
import app.theme.ThemeSettings;
import app.ui.BrowseAdapter;
import app.ui.BrowseItemArrayAdapter;
import remote.PlaybackSettings;
import remote.ServerState;
import remote.tasks.TouchConsumer;
import remote.tasks.YoutubeWebClient;
import x3.k_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides the click and long-click listeners, the class is passed to addOnItemTouchListener in O,
 * so one instance handles list touches and every toolbar button.
 */
public class YoutubeFragment extends AppFragment implements View.OnClickListener, View.OnLongClickListener, S_2 {
	public WebView webView;
	public RelativeLayout instructionsLayout;
	public RelativeLayout webContainer;
	public RelativeLayout browserLayout;
	public Button gotItButton;
	
	public ImageButton backButton;
	public ImageButton forwardButton;
	public ImageButton reloadButton;
	public ImageButton browseButton;
	
	public final Paint paint = new android.graphics.Paint();
	
	public View anchor;
	public TextView pathText;
	public TextView emptyText;
	
	public a_2 gestureDetector;
	public AlertDialog dialog;
	/**
	 * Static, and set true whenever the list's context menu is inflated; nothing in this class
	 * sets it back to false.
	 */
	public static boolean contextMenuShown;
	public LinearLayout progressLayout;
	public CircleProgressBar progressBar;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public BrowseAdapter adapter;

	/**
	 * Holds the adapter positions of directories opened from the list, one per level with the
	 * newest last; historyIndex counts them, and restoringScroll tells the next updateList to
	 * scroll back to the last one.
	 */
	public final ArrayList history = new ArrayList();
	public int historyIndex = 0;
	public boolean restoringScroll = false;
	
	public ImageButton upButton;
	public ImageButton rootButton;
	public ImageButton refreshButton;
	public ImageButton menuButton;
	public ImageButton homeButton;
	
	public ImageButton playButton;
	public ImageButton queueButton;
	
	/**
	 * Static, so a value can be set while no view exists; X browses to it once and then sets it to
	 * null.
	 */
	public static String pendingUrl;
	/**
	 * Set to false in O; while it is false, both X and the home button load the start page.
	 */
	public boolean homeLoaded = false;
	public ActionMode actionMode;
	public SearchView searchView;
	
	/**
	 * 0 sends page URLs unchanged and 1 appends "&fmt=18" in playVideo; X reads it from
	 * preferences on every resume.
	 */
	public int videoQuality = 0;
	
	// Re-reads the "show all files" setting and reloads the current directory
	public static void applyShowAllFilesSetting() {
		// The preference records whether all files are shown and defaults to true, so hideNonMedia
		// is its inverse: with no saved value nothing is hidden.
		ServerState.instance.hideNonMedia = !((SharedPreferences) VMRApplication.adManager.c).getBoolean("show_all_files_key", true);
		VlcFileBrowser browser = ServerState.instance;
		if (browser.currentItem.path.equals(browser.rootUri)) {
			browser.requestUrl(ActiveServer.browseUrl + browser.rootUri);
		} else if (browser.currentItem.path.equals("Computer")) {
			browser.browseRoot();
		} else {
			try {
				browser.requestUrl(ActiveServer.browseUrl + "uri=file:///" + VlcFileBrowser.urlEncode(browser.currentItem.path));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final View O(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
		// Each view creation replaces any earlier ServerState, so the listeners added next belong
		// to this instance; P later removes them from whatever ServerState.instance holds at that
		// time.
		ServerState.instance = new ServerState();
		ServerState.instance.queue.addListener(this.dirListener);
		
		ServerState.instance.requestQueue.addListener(this.viewerListener);
		View rootView = layoutInflater.inflate(R.layout.webplayer,root, false);
        webContainer=(RelativeLayout) rootView.findViewById(R.id.web_blo);
        browserLayout=(RelativeLayout)rootView.findViewById(R.id.layout_browser);
       
		gotItButton=(Button)rootView.findViewById(R.id.button_gotit);
        
		webView = (WebView) rootView.findViewById(R.id.webView);
		
		webView.getSettings().setJavaScriptEnabled(true);
		
		// Clearing both flags makes the next X load the start page and makes the next reload press
		// a plain reload.
		homeLoaded = false;
		resetPending = false;
        
        // webClient and chromeClient are field initializers, already built around this fragment
        // before O runs.
        webView.setWebViewClient(this.webClient);
        webView.setWebChromeClient(this.chromeClient);
		
        this.backButton = (ImageButton)rootView.findViewById(R.id.back);
        this.forwardButton = (ImageButton)rootView.findViewById(R.id.forward);
        this.reloadButton =(ImageButton)rootView.findViewById(R.id.reload);
        this.browseButton=(ImageButton)rootView.findViewById(R.id.browser_url);
        this.gotItButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.forwardButton.setOnClickListener(this);
        this.reloadButton.setOnClickListener(this);
        this.browseButton.setOnClickListener(this);
        
        this.backButton.setOnLongClickListener(this);
        this.forwardButton.setOnLongClickListener(this);
        this.reloadButton.setOnLongClickListener(this);
        this.browseButton.setOnLongClickListener(this);
        
        instructionsLayout = (RelativeLayout) rootView.findViewById(R.id.instructions);

        this.anchor = rootView.findViewById(R.id.anchor);
		this.recyclerView = ((RecyclerView) rootView.findViewById(R.id.file_browser));
		
		this.pathText = ((TextView) rootView.findViewById(R.id.pathTxt));
		this.emptyText = ((TextView) rootView.findViewById(R.id.emptyTxt));
		
		this.progressLayout = ((LinearLayout) rootView.findViewById(R.id.progressLayout));
		this.progressBar = ((CircleProgressBar) rootView.findViewById(R.id.progress));
		
		this.upButton = ((ImageButton) rootView.findViewById(R.id.up));
		this.rootButton = ((ImageButton) rootView.findViewById(R.id.root));
		this.refreshButton = ((ImageButton) rootView.findViewById(R.id.refresh));
		this.menuButton = ((ImageButton) rootView.findViewById(R.id.settings));
		this.homeButton = ((ImageButton) rootView.findViewById(R.id.home));
		
		this.playButton = ((ImageButton) rootView.findViewById(R.id.myplay));
		this.queueButton = ((ImageButton) rootView.findViewById(R.id.myqueue));
		
		w();
		// The layout manager is kept in a field because updateList scrolls through it with
		// scrollToPositionWithOffset.
		this.layoutManager = new LinearLayoutManager(w(), LinearLayoutManager.VERTICAL, false);
		this.recyclerView.setLayoutManager(this.layoutManager);
		app.ui3.DividerItemDecoration decoration = new app.ui3.DividerItemDecoration(w());
        this.recyclerView.addItemDecoration(decoration);
		this.recyclerView.addOnItemTouchListener(this);

		// At first the adapter gets the state's own items list; updateList later replaces it with
		// a copy.
		ArrayList items = ServerState.instance.items;
		this.adapter = new BrowseAdapter(w(), items);
		this.recyclerView.setAdapter(this.adapter);
		
		this.recyclerView.setOnCreateContextMenuListener(this);
		
		// Attach the swipe handling to the list
		SwipeActionCallback callback = new SwipeActionCallback(this);
		new app.recycler.SwipeTouchHelper(callback).attachTo(this.recyclerView);
		
		// The detector built here receives every list touch through b.
		this.gestureDetector = new a_2(w(), new GestureTapListener(0, this));
		this.recyclerView.setOnTouchListener(new TouchConsumer(2));
		
		this.upButton.setOnTouchListener(new TouchConsumer(2));
		this.rootButton.setOnTouchListener(new TouchConsumer(2));
		this.refreshButton.setOnTouchListener(new TouchConsumer(2));
		this.menuButton.setOnTouchListener(new TouchConsumer(2));
		
		this.upButton.setOnClickListener(this);
		this.rootButton.setOnClickListener(this);
		this.refreshButton.setOnClickListener(this);
		this.menuButton.setOnClickListener(this);
		this.homeButton.setOnClickListener(this);
		
		this.playButton.setOnClickListener(this);
		this.queueButton.setOnClickListener(this);
		
		this.upButton.setOnLongClickListener(this);
		this.rootButton.setOnLongClickListener(this);
		this.refreshButton.setOnLongClickListener(this);
		this.menuButton.setOnLongClickListener(this);
		this.homeButton.setOnLongClickListener(this);
		this.playButton.setOnLongClickListener(this);
		this.queueButton.setOnLongClickListener(this);
		 
		searchView = (SearchView) rootView.findViewById(R.id.search);
		searchView.setOnQueryTextListener(new CompatWrapper(14, this));
		// Clicking the search field reaches the R.id.search case in onClick, which widens it;
		// showSearch shrinks it again.
		searchView.setOnSearchClickListener(this);
		searchView.setQueryHint(requireContext().getString(R.string.search_hint));
		searchView.setOnCloseListener(new h0_2(20, this));
		 
		return rootView;
	}
	
	@Override
    public final void V() {
            this.d0 = true;
            // The null check covers a pause that arrives before O has built the web view.
            if(webView!=null){
            	webView.onPause();
            }
    }

    @Override
    public final void X() {
            this.d0 = true;
          
            // Both shared application objects are created on demand, because the preference reads
            // below and in onClick go through adManager.
            if(VMRApplication.adManager==null){
            VMRApplication.adManager=new xp(w(), 1);
            }
            
            if(VMRApplication.serverHolder==null)
            	VMRApplication.serverHolder=new MultiRoleHolder(w(), 28);
            
            this.homeButton.setVisibility(View.VISIBLE);

            if(!this.homeLoaded)
            	this.webView.loadUrl("https://www.youtube.com");
            
            if(VMRApplication.adManager!=null){
            	// The quality is stored as a string with default "0"; parseInt throws
            	// NumberFormatException if the stored value is not numeric.
            	String quality=((SharedPreferences) VMRApplication.adManager.c).getString("youtube_video_quality_chooser_key", "0");
            	videoQuality = Integer.parseInt(quality);
            }
            
          //Change image buttons colors for light/dark theme
    		if(ThemeSettings.enabled){
    			//use dark colored icons
    			this.upButton.setSelected(true);
    			this.rootButton.setSelected(true);
    			this.refreshButton.setSelected(true);
    			this.menuButton.setSelected(true);
    			this.homeButton.setSelected(true);
    			}else{
    			//use light colored icons
    			this.upButton.setSelected(false);
    			this.rootButton.setSelected(false);
    			this.refreshButton.setSelected(false);
    			this.menuButton.setSelected(false);
    			this.homeButton.setSelected(false);
    		}
    		
    		 if(webView!=null)
             	webView.onResume();
    		 // pendingUrl is used at most once: it is browsed to only when a ServerState exists,
    		 // but it is cleared in either case.
    		 if((ServerState.instance!=null)&&(pendingUrl!=null)){
    			 BrowseItem url = new BrowseItem();
    			 url.uri=pendingUrl;
    			 Log.d(pendingUrl, pendingUrl);
    			 ServerState.instance.browseTo(url,false);
    		 }
    		 pendingUrl = null;
    }

    /** After the selection was played: the list redraws with the items' new state. */
    public final void onSelectionPlayed() {
        adapter.d();
    }

    /**
     * Collapses the search field and gives it back a wrap-content size, aligned right and left of
     * the path text, which undoes the full-width layout set by the search case in onClick; the up,
     * root, refresh, settings and home buttons and directory clicks call it first.
     */
    public final void showSearch(){
    	searchView.onActionViewCollapsed();
    	pathText.setVisibility(View.VISIBLE);
		searchView.setLayoutParams(new RelativeLayout.LayoutParams(
		      RelativeLayout.LayoutParams.WRAP_CONTENT,
		      RelativeLayout.LayoutParams.WRAP_CONTENT));
		RelativeLayout.LayoutParams prms = (RelativeLayout.LayoutParams) searchView.getLayoutParams();
		prms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		prms.addRule(RelativeLayout.LEFT_OF, R.id.pathTxt);
		searchView.setLayoutParams(prms);
    }
    
    
    @Override
    public final void Y(Bundle savedInstanceState) {
    	savedInstanceState.clear();
    }
    
    // file browser
    @Override
	public final boolean b(RecyclerView recyclerView, MotionEvent event) {
		this.gestureDetector.w(event);
		return false;
	}

    @Override
	public final void e(MotionEvent event) {
	}
    
    @Override
	public final void s(boolean disallowIntercept) {
	}

    public final void updateList() {
		try {
			int i;
			BrowseAdapter adapter = this.adapter;
			// The state's items are copied into a new list, so later changes to
			// ServerState.instance.items do not change the adapter's list, although both lists
			// share the same item objects; the three sort toggles are cleared for the new listing.
			ArrayList items = ServerState.instance.items;
			adapter.firstSortToggled = false;
			adapter.secondSortToggled = false;
			adapter.thirdSortToggled = false;
			adapter.items = new ArrayList(); 
			adapter.items.addAll(items);
			this.adapter.d();
			
			// For an empty listing the message depends on the connection: browse_empty when
			// connected, not_connected otherwise. The path text is only updated when the listing
			// has rows.
			if (this.adapter.a() <= 0) {
				this.emptyText.setVisibility(View.VISIBLE);
				
				if (PlaybackSettings.DEFAULT.connected) {
					this.emptyText.setText(w().getString(R.string.browse_empty));
				} else {
					this.emptyText.setText(w().getString(R.string.not_connected));
				}
			} else {
				this.emptyText.setVisibility(View.GONE);
				this.pathText.setText(ServerState.instance.currentItem.path);
			}
			
			// Only a listing reached through the up button restores a scroll position; every other
			// listing starts at the top.
			if (this.restoringScroll) {
				i = this.historyIndex;
				ArrayList history = this.history;
				
				if (i > 0 && history.size() > 0) {
					if (this.adapter.a() > 0) {
						// The offset is half the list height minus 30 pixels from the top, which
						// puts the restored row near the middle; a 1000-pixel list gives an offset
						// of 470.
						i = (this.recyclerView.getHeight()/2) - 30;
						// Example: history [3, 7] with historyIndex 2 scrolls to row 7, drops the
						// index to 1 and removes entry 1, leaving [3]; the next up scrolls to row
						// 3, the index reaches 0 and the history is cleared.
						this.layoutManager.scrollToPositionWithOffset((Integer) this.history.get(--this.historyIndex), i);
						i = this.historyIndex;
						
						if (i <= 0) {
							this.historyIndex = 0;
							this.history.clear();
						} else {
							this.history.remove(i);
						}
					} else if (this.historyIndex >= 0) {
						i = --this.historyIndex;
						this.history.remove(i);
					}
				} else {
					this.layoutManager.scrollToPositionWithOffset(0, 0);
					this.historyIndex = 0;
					this.history.clear();
				}
				
				this.restoringScroll = false;
			} else {
				this.layoutManager.scrollToPositionWithOffset(0, 0);
			}
		} catch (Exception e) {
		}
	}

    /**
     * Sends the web view's current page to the server: enqueue false plays it now, and true adds
     * it to the server's queue with a different confirmation message.
     */
    public final void playVideo(boolean enqueue){
    	if(browserLayout.getVisibility()!=View.GONE)
	    	browserLayout.setVisibility(View.GONE);
    	String currentUrl=webView.getUrl();
		// Before any page has loaded there is no URL, and nothing is sent.
		if(currentUrl==null)
			return;
		// The literal "?autoplay=false" is removed from the URL before it is sent.
		if(currentUrl.contains("?autoplay=false")){
			currentUrl=currentUrl.replace("?autoplay=false", "");
			}
		// Only watch pages on a YouTube host are sent; any other page sends nothing, but the
		// browser layout has already been hidden.
		if(currentUrl.contains(".youtube.")&&currentUrl.contains("/watch") ){
			// Without premium, ActionRunnable 27 is posted to the UI thread and no command goes to
			// the server.
			if(!VMRApplication.isPremium()){
				w().runOnUiThread(new ActionRunnable(27,this));
				}else{
	    	if(!enqueue)
	    	{
	    		if(videoQuality==1){
				currentUrl =currentUrl+"&fmt=18";
				}
			ServerState.instance.play(currentUrl);
			showMessage(w().getString(R.string.video_playing)); 
			
			}else{
				if(videoQuality==1){
				currentUrl =currentUrl+"&fmt=18";
				}
				ServerState.instance.enqueue(currentUrl);
				showMessage(w().getString(R.string.video_added)); 
				}	
			
			}
		}
    }
	@Override
	public final void onClick(View v) {
		if(v==null)
			return;
		if(v.getId()==R.id.server_list_item){
			if (this.actionMode != null) {
				// While an action mode is open, a row click only toggles that row's selection.
				int position = recyclerView.getChildAdapterPosition(v);
				toggleSelection(position);
			} else {
				int position=recyclerView.getChildAdapterPosition(v);
				
				if ((position < this.adapter.a()) && (this.actionMode == null)){
					BrowseItem browseItem = adapter.getItem(position);
					
					if (ServerState.instance != null) {
					if (browseItem.type.equals("dir")) {
							// The position and depth are recorded before browsing, so a later up
							// press can scroll back to this row.
							this.history.add(position);
							this.historyIndex++;
							ServerState.instance.browseTo(browseItem, true);
							showSearch();
						} else if (browseItem.type.equals("subtitle")) {
							if(VMRApplication.isPremium()){
								if(LogHelper.enabled){
								String path = browseItem.path;
								if (path != null) {
									try {
										// The addsubtitle command with the URL-encoded path is
										// sent on a new thread, and Task 1 is posted one second
										// later on the clicking thread's handler.
										String command = "command=addsubtitle&val=" + VlcFileBrowser.urlEncode(path);
										new Thread(new CommandRunnable(command)).start();
										new Handler().postDelayed(new Task(1), 1000L);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								Toast.makeText(w(), browseItem.name + " " + w().getResources().getString(R.string.subtitle_loaded), Toast.LENGTH_SHORT).show();
								
								}else{
									 // When LogHelper.enabled is false, a dialog with the
									 // new_version_found strings appears instead, with the message
									 // parsed as HTML, and no subtitle command is sent.
									 Context context =w();
									 String title=w().getString(R.string.new_version_found_title);
									 String message=w().getString(R.string.new_version_found_body);
									 if (title != null && (message != null || context != null)) {
										 new AlertDialog.Builder(context).setTitle(title).setMessage(Html.fromHtml(message))
										 		.setNeutralButton(android.R.string.ok, new NoOpClickListener(7)).setIcon(R.drawable.ic_info)
										 		.show();
									 } else {
										 Log.d("Error", "Title or Message undefined");
									 }
								}
							}else{
								// Without premium, only the P_2 object built for "premiumfeatures"
								// is created, and no subtitle is sent.
								new P_2(w(),oq.i(w()).a("premiumfeatures"));
							}
						
						} else {
							if(VMRApplication.isPremium()){
								
							// With premium, any other item type is played at once, marked
							// hasAdded, and the list is redrawn before playback is switched on in
							// PlaylistFragment2.
							ServerState.instance.play(browseItem.uri);
							Toast.makeText(w(), browseItem.name + w().getString(R.string.playing), Toast.LENGTH_SHORT).show();
							this.adapter.getItem(position).hasAdded = true;
							this.adapter.d();
							PlaylistFragment2.togglePlayback(true);
							
							}else{
								// Without premium, the clicked item is stored in the host
								// activity's selectedItem, when the host is a
								// RemoteControlActivity, before the premium prompt.
								if(w() instanceof RemoteControlActivity){
									RemoteControlActivity rmActivity=(RemoteControlActivity) w();
									rmActivity.selectedItem=null;
									rmActivity.selectedItem = new BrowseItem();
									rmActivity.selectedItem=browseItem;	
								}
								new P_2(w(), oq.i(w()).a("premiumfeatures"));
								}
						}
					}
					}
			}
		}else{
		
		// Any open selection mode is finished before a toolbar action runs.
		if(actionMode!=null){
			actionMode.finish();
		}
		switch (v.getId()){
		case R.id.myplay:
		        playVideo(false);
		   break;
		case R.id.myqueue:
			playVideo(true);
			break;
			case R.id.home :
				showSearch();
				  
				  // Home hides the instructions and shows the web view. Before the first load it
				  // loads the start page; after that it reloads the start page only when the
				  // current host is not a YouTube host, and clears the history first so that back
				  // cannot return to the other site.
				  if ((this.instructionsLayout != null)&&(this.webContainer!=null)){
		          this.instructionsLayout.setVisibility(View.GONE);
		          this.webContainer.setVisibility(View.VISIBLE);
		          if(!this.homeLoaded){
		        	  webView.loadUrl("https://www.youtube.com");
		          }
		          else{
		        	  String currentUrl=webView.getUrl();
		        	  URL url=null;
		        	  try{
		        	   // A null or unparsable URL leaves url null, so nothing is loaded.
		        	   url= new URL(currentUrl);
		        	  }catch(Exception e){
		        		  //ignore
		        	  }
		        	  if(url!=null){
		        	  String host=url.getHost();
		        	  if(!host.contains(".youtube.")){
		        		  webView.clearHistory();
		        		  webView.loadUrl("https://www.youtube.com");
		        	  }
		        	  }
		        	  
		          }
				  }
				
				break;
				case R.id.browser_url:
					if ((this.instructionsLayout != null)&&(this.webContainer!=null)){
		        this.instructionsLayout.setVisibility(View.VISIBLE);
		        
		        this.webContainer.setVisibility(View.GONE);
					}
		        	
				break;
			case R.id.up:
				 showSearch();
                 // The flag is set before any request, so the listing that answers this up press
                 // restores the remembered scroll position.
                 restoringScroll = true;
                 VlcFileBrowser serverState =ServerState.instance;
                     try
                     {
                         Log.d("Back", serverState.currentItem.path);
                         // "Computer" sets atRoot and then falls through to browseRoot at the end;
                         // when atRoot is already set, it is cleared and browseRoot runs as well.
                         if (serverState.currentItem.path.equals("Computer"))
                 	        serverState.atRoot = true;
                         else
                         {
                             if (serverState.atRoot){
                                 serverState.atRoot = false;
                                 }
                             else
                             {
                                 // Slash paths drop their last segment: "/home/user/music"
                                 // requests "/home/user"; "/home" becomes "", which contains no
                                 // slash, so the root is browsed and atRoot is set.
                                 if (!serverState.currentItem.path.contains("\\"))
                                 {
                                	 BrowseItem currentItem = serverState.currentItem;
                                     currentItem.path = currentItem.path.substring(0, currentItem.path.lastIndexOf("/"));
                                     if (serverState.currentItem.path.contains("/"))
                                     {
                                         String backUrl = new StringBuilder(ActiveServer.browseUrl).append("uri=file:///").append(VlcFileBrowser.urlEncode(serverState.currentItem.path)).toString();
                                         Log.d("Back", backUrl);
                                         serverState.requestUrl(backUrl);
                                         break;
                                     }

                                     serverState.browseRoot();
                                     serverState.atRoot = true;
                                     break;
                                 }
                                 else{
                                	 // Backslash paths drop their last segment: "C:\Users\Me"
                                	 // requests "C:\Users"; "C:\Users" becomes "C:", which gets a
                                	 // trailing backslash, so "C:\" is requested with atRoot set.
                                	 BrowseItem currentItem = serverState.currentItem;
                                     currentItem.path = currentItem.path.substring(0, currentItem.path.lastIndexOf("\\"));
                                     if (!serverState.currentItem.path.contains("\\"))
                                     {
                                         BrowseItem currentItem2 = serverState.currentItem;
                                         currentItem2.path += "\\";
                                         serverState.atRoot = true;
                                     }
                                     try{
                                         serverState.requestUrl( new StringBuilder(ActiveServer.browseUrl).append("uri=file:///").append(VlcFileBrowser.urlEncode(serverState.currentItem.path))
                                                 .toString());
                                         }	catch(Exception e){
                                                 e.printStackTrace();
                                                 }
                                         break;
                             		 }
                             }
                        } 
                        // Reached only in the "Computer" and atRoot cases; every other path leaves
                        // the switch through a break above.
                        serverState.browseRoot();
                     }
                     	catch (Exception e)
                     	{
                     		// Failures such as substring(0, -1) on a path with no separator clear
                     		// restoringScroll, so the next listing does not use up a history
                     		// entry.
                     		restoringScroll = false;
                     		break;
                     	}
                         break;
                        
			case R.id.root :
				showSearch();
				// Root and refresh reset historyIndex to 0, clear the history and stop any pending scroll restore.
				historyIndex = 0;
				history.clear();
				restoringScroll = false;
				ServerState.instance.browseRoot();
					break;
			case R.id.refresh :
				{
				showSearch();
				historyIndex = 0;
				history.clear();
				restoringScroll = false;
				// Refresh requests the root URI, not the folder that is open, which is why the
				// history is reset together with it.
				VlcFileBrowser browser = ServerState.instance;
				browser.requestUrl(ActiveServer.browseUrl + browser.rootUri);
					break;
				}
			case R.id.settings :
				showSearch();
				
			 	 // The dialog is built again on every press from the current server's menu items,
			 	 // and clicks in it are handled by Settings 3.
			 	 this.dialog=null;
	        	
				AlertDialog.Builder builder = new AlertDialog.Builder(w());
				View itemView = w().getLayoutInflater().inflate(R.layout.browser_settings, null);
				
				BrowseItemArrayAdapter itemAdapter = new BrowseItemArrayAdapter(w(), ActiveServer.currentServer.getMenuItems());
				ListView itemListView = (ListView)itemView.findViewById(R.id.browserList);
				itemListView.setAdapter(itemAdapter);
				itemListView.setItemsCanFocus(false);
				
				itemListView.setOnItemClickListener(new Settings(3, this));
				itemListView.setOnCreateContextMenuListener(this);
				itemListView.setOnCreateContextMenuListener(new ContextMenuCreator(itemAdapter));
				builder.setView(itemView);
				this.dialog = builder.create();
				this.dialog.show();
						break;

			
			case R.id.search:
				
				// The search field takes the full width and the path text is hidden; showSearch
				// reverses both.
				searchView.setLayoutParams(new RelativeLayout.LayoutParams(
				      RelativeLayout.LayoutParams.MATCH_PARENT,
				      RelativeLayout.LayoutParams.WRAP_CONTENT));
				pathText.setVisibility(View.GONE);
				
					break;
			
			case R.id.button_gotit:
				if(VMRApplication.adManager!=null){
					// apply writes the flag in the background, and the instructions layout is
					// hidden right away regardless.
					SharedPreferences.Editor prefsEditor =((SharedPreferences) VMRApplication.adManager.c).edit();
					prefsEditor.putBoolean("has_youtube_instruction_shown", true);
					prefsEditor.apply();
					}
	        	
	        	 this.browserLayout.setVisibility(View.GONE);
	        
				break;	
			case R.id.reload:
				// resetPending is used once: it causes one load of the start page, and later
				// presses do plain reloads.
				if(resetPending){
					resetPending=false;
					webView.loadUrl("https://www.youtube.com");
				}else{
					webView.reload();
					}
				break;
			case R.id.forward:
				if(webView.canGoForward())
					webView.goForward();
				else
				    showMessage(w().getString(R.string.no_history));
				break;
			case R.id.back:
				if(webView.canGoBack()){
					// goingBack is set true before the navigation starts; nothing in this class
					// sets it back to false.
					goingBack = true;
					webView.goBack();
					}
				else
				{
				showMessage(w().getString(R.string.no_history));
				}
				break;
		}
		
		
		}
		// Runs after both the row branch and the toolbar switch.
		if(VMRApplication.adManager!=null)
			VMRApplication.adManager.g();
	}

	@Override
	public final boolean M(MenuItem item) {
		// Every item in the menu acts on the row whose position the adapter stored as
		// clickedPosition.
		final int position = this.adapter.clickedPosition;
		switch(item.getItemId()){
		 case R.id.queue_item:
			 if(!VMRApplication.isAdFree()&&h_2.b(w()).c())
				h_2.b(w()).e();
			 	
	             // Queuing needs no premium check: the item's uri is enqueued, marked hasAdded,
	             // confirmed with a white snackbar, and playback is switched on in
	             // PlaylistFragment2.
	             ServerState.instance.enqueue(this.adapter.getItem(position).uri);
	             this.adapter.getItem(position).hasAdded = true;
	     		 final k_2 snack = k_2.f(this.anchor, this.adapter.getItem(position).name + " " + w().getResources().getString(R.string.added));
	             final TextView text = (TextView) snack.i.findViewById(R.id.snackbar_text);
	             text.setTextColor(Color.WHITE);
	     		 snack.g();
	     		 
	     		 this.adapter.d();
	     		 PlaylistFragment2.togglePlayback(true);
						return true;
                   
         case R.id.play_now_item:
        	 if(!VMRApplication.isPremium()){
    				new P_2(w(),oq.i(w()).a("premiumfeatures"));
    				return true;
    				}
				if(!VMRApplication.isAdFree()&&h_2.b(w()).c())
					h_2.b(w()).e();
				if(this.adapter.getItem(position).type.equals("dir")){
	        	 // For a folder, the current server entry is removed at currentPort, gets the
	        	 // folder URI, is put back at index 0 and saved, so it moves to the head of the
	        	 // stored list; currentPort is then set to 0 to match that new index.
	        	 VMRApplication.serverHolder.removeServerAt(ActiveServer.currentPort);
	        	 ActiveServer.currentServer.sendCommand("uri="+this.adapter.getItem(position).uri);
				 ((List) VMRApplication.serverHolder.first).add(0, ActiveServer.currentServer);
				 VMRApplication.serverHolder.saveServersToFile();
				
				 VlcFileBrowser browser = ServerState.instance;
				 String rootUri = ActiveServer.currentServer.getRootUri();
				 // A null or empty rootUri is skipped.
				 if (rootUri != null && !rootUri.isEmpty()) {
					 browser.rootUri = rootUri;
				 }
				 
				 final k_2 snack2 = k_2.f(this.anchor, this.adapter.getItem(position).name + w().getString(R.string.play_now_now));
	             final TextView text2 = (TextView) snack2.i.findViewById(R.id.snackbar_text);
	             text2.setTextColor(Color.WHITE);
	     		 snack2.g();
	     		 ActiveServer.currentPort = 0;
	        	 }else{
	        		 final k_2 snack2 = k_2.f(this.anchor, w().getString(R.string.not_a_folder));
	 	             final TextView text2 = (TextView) snack2.i.findViewById(R.id.snackbar_text);
	 	             text2.setTextColor(Color.WHITE);
	 	     		 snack2.g();
	        	 }
				 return true;
                   
         case R.id.system_item:
      		          // Works like play-now, but stores the whole item with setBrowseItem instead
      		          // of sending a URI command, and has no premium check.
      		          if(this.adapter.getItem(position).type.equals("dir")){
      		        	  VMRApplication.serverHolder.removeServerAt(ActiveServer.currentPort);
      		        	  ActiveServer.currentServer.setBrowseItem(this.adapter.getItem(position));
      				      ((List) VMRApplication.serverHolder.first).add(0, ActiveServer.currentServer);
      				      VMRApplication.serverHolder.saveServersToFile();
      		        	  final k_2 snack3 = k_2.f(this.anchor, this.adapter.getItem(position).name +w().getString(R.string.now));
      		        	  final TextView text3 = (TextView) snack3.i.findViewById(R.id.snackbar_text);
      		        	  text3.setTextColor(Color.WHITE);
      		        	  snack3.g();
      		        	  ActiveServer.currentPort=0;
      		          }
      		          else{
      		        	  final k_2 snack4 = k_2.f(this.anchor, w().getString(R.string.not_a_folder));
      		        	  final TextView text4 = (TextView) snack4.i.findViewById(R.id.snackbar_text);
      		        	  text4.setTextColor(Color.WHITE);
      		        	  snack4.g();
      		          }    
      		  return true;
		 }
		// Reached only for item ids not handled above, which return false; the three handled ids
		// return true without calling g().
		if(VMRApplication.adManager!=null)
			VMRApplication.adManager.g();
		return false;
	}

	
    public final void showMessage(String message) {
        // Every message appears as a snackbar anchored to the anchor view, with its text colour
        // forced to white.
        final k_2 msgBar = k_2.f(this.anchor, message);
       
        ((TextView) msgBar.i.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
       
        msgBar.g();
	}
	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// The menu is only inflated outside selection mode, so a long press during a selection
		// shows no context menu.
		if(actionMode==null){
		contextMenuShown=true;
		w().getMenuInflater().inflate(R.menu.context_menu2,menu);
		}
	}
	@Override
	public final boolean onLongClick(View v) {
		Context context = w();
		CharSequence text = "nothing";
		switch(v.getId()){
		
		case R.id.back :
			text=w().getString(R.string.back);
			break;
		case R.id.forward :
		text=w().getString(R.string.forward);
			break;
		case R.id.reload:
			text=w().getString(R.string.reload);
			break;
		case R.id.browser_url:
			text=w().getString(R.string.browser);
			break;
			
		case R.id.up:
			text=w().getString(R.string.up);
	        if (!RemoteControlActivity.isContextMenuOpen)
	        {
	            // Outside an open context menu, long presses also sort the list: up calls
	            // sortItems(true, false), root (false, true) and refresh (false, false).
	            this.adapter.sortItems(true, false);
	        }
			break;
		case R.id.root:
			text=w().getString(R.string.root);
	        if (!RemoteControlActivity.isContextMenuOpen)
	        {
	            this.adapter.sortItems(false, true);
	        }
			break;	
		case R.id.refresh:
			text=w().getString(R.string.refresh);
	        if (!RemoteControlActivity.isContextMenuOpen)
	        {
	            this.adapter.sortItems(false, false);
	        }
			break;
		case R.id.settings:
			text=w().getString(R.string.popup_settings);
			break;
		case R.id.home:
			text=w().getString(R.string.home);
			break;
		case R.id.myplay:
			text=w().getString(R.string.my_play);
			break;
		case R.id.myqueue:
			text=w().getString(R.string.my_queue);
			break;
			
		}
		Toast toast =Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        
		return true;
	}
	
    
    public final void toggleSelection(int pos) {
        BrowseAdapter adapter = this.adapter;
        SparseBooleanArray oSelectedMap = adapter.selectedPositions;
        
        // Flips the row in the selection map: with {2, 5} selected, toggling 5 leaves {2} and the
        // title becomes "1" followed by the selection_count string; an empty selection finishes
        // the action mode.
        if(oSelectedMap.get(pos, false)){
             oSelectedMap.delete(pos);
       }else{
            oSelectedMap.put(pos, true);
       }
       adapter.notifyItemChanged(pos);
        
      if(this.adapter.selectedPositions.size()<=0){
    	   if(actionMode!=null)
    		   actionMode.finish();
       }else{
        String title = this.adapter.selectedPositions.size() + w().getString(R.string.selection_count);
        actionMode.setTitle(title);
       }
    }
    
	
	
    @Override
    public final void P() {
            // Removes the listeners that O added, so the state no longer calls back into this
            // fragment after it is torn down.
            this.d0 = true;
            if(ServerState.instance!=null){
	            ServerState.instance.queue.removeListener(this.dirListener);
	            ServerState.instance.requestQueue.removeListener(this.viewerListener);
           }
    }
	
	    /**
	     * Field initializers run before O, so these clients and listeners already exist when O
	     * passes them to the web view and the state queues.
	     */
	    public final YoutubeWebClient webClient = new YoutubeWebClient(this);
	    public final qg chromeClient = new qg(this);
	    public final SelectionActionCallback playerObserver = new SelectionActionCallback(1,this);
	    
	    
	    /**
	     * dirListener is added to ServerState.instance.queue and viewerListener to requestQueue in
	     * O; P removes both.
	     */
	    public final UiThreadRunner dirListener = new UiThreadRunner(1, this);
	    public final UiThreadRunner viewerListener = new UiThreadRunner(0, this);
	    
	    public String HOME_URL = "https://www.youtube.com";
	    
	    /**
	     * Cleared in O, and used once by the reload button to load the start page instead of
	     * reloading.
	     */
	    public boolean resetPending = false;
	    
	    public boolean goingBack = false;
	    
	    public Boolean flag = false;
	
}
