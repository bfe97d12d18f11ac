/*
 * Binds a browse screen layout, rooted at a RelativeLayout, to typed view fields: a list, path and
 * error text, a search box, a progress bar, a WebView, and many image buttons and sub-layouts. The
 * two inflate methods build the view tree and hand its root to bind. bind resolves every field
 * once, in a fixed order, and returns a populated instance. If any required view is absent, bind
 * throws instead of returning a partly filled object. Callers therefore hold only non-null, final
 * references and never look views up again.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentBrowseBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a view that bind has already
   * found, so none of them is null after construction.
   */
  @NonNull
  public final RelativeLayout browseCompLayout;

  @NonNull
  public final LinearLayout browseControlsLayout;

  @NonNull
  public final ImageButton browseDrives;

  @NonNull
  public final ImageButton browseHome;

  @NonNull
  public final RecyclerView browseItemRecyclerView;

  @NonNull
  public final ImageButton browseUp;

  @NonNull
  public final ImageButton browseYoutube;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final RelativeLayout currentPathLayout;

  @NonNull
  public final TextView currentpath;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final ImageButton goCompBrowse;

  /**
   * Not looked up by ID: bind assigns the root itself here, so parentLayout and getRoot() return
   * one and the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Uses the progress bar type from the materialloadingprogressbar library rather than a platform
   * widget, so bind's cast relies on the layout declaring that class for progress_bar.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ImageButton showFavorites;

  @NonNull
  public final ImageButton toggleYoutubePlayAdd;

  @NonNull
  public final ImageButton toggleYoutubeVideoAddToPlaylist;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ImageButton webviewBack;

  @NonNull
  public final ImageButton webviewForward;

  @NonNull
  public final ImageButton webviewRefresh;

  @NonNull
  public final RelativeLayout youtubeInstructionCoverLayout;

  @NonNull
  public final RelativeLayout youtubeWebViewLayout;

  @NonNull
  public final Button ytOkButton;

  /**
   * Private, so instances come only from bind, and only after every view has been resolved.
   */
  private FragmentBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout browseCompLayout, @NonNull LinearLayout browseControlsLayout,
      @NonNull ImageButton browseDrives, @NonNull ImageButton browseHome,
      @NonNull RecyclerView browseItemRecyclerView, @NonNull ImageButton browseUp,
      @NonNull ImageButton browseYoutube, @NonNull LinearLayout controlLayout,
      @NonNull RelativeLayout currentPathLayout, @NonNull TextView currentpath,
      @NonNull TextView errorMessageView, @NonNull ImageButton goCompBrowse,
      @NonNull RelativeLayout parentLayout, @NonNull CircleProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull SearchView search,
      @NonNull ImageButton showFavorites, @NonNull ImageButton toggleYoutubePlayAdd,
      @NonNull ImageButton toggleYoutubeVideoAddToPlaylist, @NonNull WebView webview,
      @NonNull ImageButton webviewBack, @NonNull ImageButton webviewForward,
      @NonNull ImageButton webviewRefresh, @NonNull RelativeLayout youtubeInstructionCoverLayout,
      @NonNull RelativeLayout youtubeWebViewLayout, @NonNull Button ytOkButton) {
    this.rootView = rootView;
    this.browseCompLayout = browseCompLayout;
    this.browseControlsLayout = browseControlsLayout;
    this.browseDrives = browseDrives;
    this.browseHome = browseHome;
    this.browseItemRecyclerView = browseItemRecyclerView;
    this.browseUp = browseUp;
    this.browseYoutube = browseYoutube;
    this.controlLayout = controlLayout;
    this.currentPathLayout = currentPathLayout;
    this.currentpath = currentpath;
    this.errorMessageView = errorMessageView;
    this.goCompBrowse = goCompBrowse;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.search = search;
    this.showFavorites = showFavorites;
    this.toggleYoutubePlayAdd = toggleYoutubePlayAdd;
    this.toggleYoutubeVideoAddToPlaylist = toggleYoutubeVideoAddToPlaylist;
    this.webview = webview;
    this.webviewBack = webviewBack;
    this.webviewForward = webviewForward;
    this.webviewRefresh = webviewRefresh;
    this.youtubeInstructionCoverLayout = youtubeInstructionCoverLayout;
    this.youtubeWebViewLayout = youtubeWebViewLayout;
    this.ytOkButton = ytOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: passes a null parent and false, so the root gets no parent layout params
   * and stays detached.
   */
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false because LayoutInflater returns the parent, not the new
    // root, when attaching. The parent is still passed so the root receives its layout params, and
    // bind then runs on the real root.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    // Attaching needs a non-null parent, because parent.addView is called directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by its ID in the order below. The first one that is missing stops
   * the search, and nothing is constructed.
   */
  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that failed and can be
    // named in the error.
    int id;
    // Labeled block: every break skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.browse_comp_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // ID is not found.
      RelativeLayout browseCompLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseCompLayout == null) {
        break missingId;
      }

      id = R.id.browse_controls_layout;
      LinearLayout browseControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseControlsLayout == null) {
        break missingId;
      }

      id = R.id.browse_drives;
      ImageButton browseDrives = ViewBindings.findChildViewById(rootView, id);
      if (browseDrives == null) {
        break missingId;
      }

      id = R.id.browse_home;
      ImageButton browseHome = ViewBindings.findChildViewById(rootView, id);
      if (browseHome == null) {
        break missingId;
      }

      id = R.id.browse_item_recycler_view;
      RecyclerView browseItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.browse_up;
      ImageButton browseUp = ViewBindings.findChildViewById(rootView, id);
      if (browseUp == null) {
        break missingId;
      }

      id = R.id.browse_youtube;
      ImageButton browseYoutube = ViewBindings.findChildViewById(rootView, id);
      if (browseYoutube == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.current_path_layout;
      RelativeLayout currentPathLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPathLayout == null) {
        break missingId;
      }

      id = R.id.currentpath;
      TextView currentpath = ViewBindings.findChildViewById(rootView, id);
      if (currentpath == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.go_comp_browse;
      ImageButton goCompBrowse = ViewBindings.findChildViewById(rootView, id);
      if (goCompBrowse == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, since the child search does not match the
      // root itself. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.show_favorites;
      ImageButton showFavorites = ViewBindings.findChildViewById(rootView, id);
      if (showFavorites == null) {
        break missingId;
      }

      id = R.id.toggle_youtube_play_add;
      ImageButton toggleYoutubePlayAdd = ViewBindings.findChildViewById(rootView, id);
      if (toggleYoutubePlayAdd == null) {
        break missingId;
      }

      id = R.id.toggle_youtube_video_add_to_playlist;
      ImageButton toggleYoutubeVideoAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toggleYoutubeVideoAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_back;
      ImageButton webviewBack = ViewBindings.findChildViewById(rootView, id);
      if (webviewBack == null) {
        break missingId;
      }

      id = R.id.webview_forward;
      ImageButton webviewForward = ViewBindings.findChildViewById(rootView, id);
      if (webviewForward == null) {
        break missingId;
      }

      id = R.id.webview_refresh;
      ImageButton webviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webviewRefresh == null) {
        break missingId;
      }

      id = R.id.youtube_instruction_cover_layout;
      RelativeLayout youtubeInstructionCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeInstructionCoverLayout == null) {
        break missingId;
      }

      id = R.id.youtube_web_view_layout;
      RelativeLayout youtubeWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWebViewLayout == null) {
        break missingId;
      }

      id = R.id.yt_ok_button;
      Button ytOkButton = ViewBindings.findChildViewById(rootView, id);
      if (ytOkButton == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded, so every argument passed here is non-null.
      return new FragmentBrowseBinding((RelativeLayout) rootView, browseCompLayout,
          browseControlsLayout, browseDrives, browseHome, browseItemRecyclerView, browseUp,
          browseYoutube, controlLayout, currentPathLayout, currentpath, errorMessageView,
          goCompBrowse, parentLayout, progressBar, progressBarLayout, search, showFavorites,
          toggleYoutubePlayAdd, toggleYoutubeVideoAddToPlaylist, webview, webviewBack,
          webviewForward, webviewRefresh, youtubeInstructionCoverLayout, youtubeWebViewLayout,
          ytOkButton);
    }
    // Example: if every view up to webview_refresh is found but webview is missing, id still
    // equals R.id.webview, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that is missing
    // a view fails at bind time rather than later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
