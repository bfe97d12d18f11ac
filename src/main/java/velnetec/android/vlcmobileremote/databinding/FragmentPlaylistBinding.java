/*
 * Binds the fragment_playlist layout, whose root is a RelativeLayout, to typed fields: four
 * ImageButtons, a control strip, a RecyclerView and a search box. Both inflate overloads build the
 * tree and hand it to bind, which looks up seven children by id in a fixed order and builds the
 * object only when all of them are present. The root appears twice: as the private rootView
 * returned by getRoot and as the public playlistFragment field, one and the same object. A missing
 * child ends binding with a NullPointerException naming its id.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlaylistBinding implements ViewBinding {
  /**
   * Same object as playlistFragment, kept private behind getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton gotoMediaLibrary;

  @NonNull
  public final ImageButton gotoOtherMedia;

  @NonNull
  public final ImageButton gotoPlayList;

  @NonNull
  public final ImageButton gotoUpnp;

  @NonNull
  public final LinearLayout playlistControlsLayout;

  /**
   * Unlike the other fields, this one is not looked up. bind assigns the root itself to it, so no
   * id check applies.
   */
  @NonNull
  public final RelativeLayout playlistFragment;

  @NonNull
  public final RecyclerView playlistItemRecyclerView;

  /**
   * Typed as the AppCompat SearchView, so the view the layout declares under search_view must be
   * that class, or the assignment in bind fails.
   */
  @NonNull
  public final SearchView searchView;

  private FragmentPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton gotoMediaLibrary, @NonNull ImageButton gotoOtherMedia,
      @NonNull ImageButton gotoPlayList, @NonNull ImageButton gotoUpnp,
      @NonNull LinearLayout playlistControlsLayout, @NonNull RelativeLayout playlistFragment,
      @NonNull RecyclerView playlistItemRecyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.gotoMediaLibrary = gotoMediaLibrary;
    this.gotoOtherMedia = gotoOtherMedia;
    this.gotoPlayList = gotoPlayList;
    this.gotoUpnp = gotoUpnp;
    this.playlistControlsLayout = playlistControlsLayout;
    this.playlistFragment = playlistFragment;
    this.playlistItemRecyclerView = playlistItemRecyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller must
    // attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens separately below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.goto_media_library;
      ImageButton gotoMediaLibrary = ViewBindings.findChildViewById(rootView, id);
      if (gotoMediaLibrary == null) {
        break missingId;
      }

      id = R.id.goto_other_media;
      ImageButton gotoOtherMedia = ViewBindings.findChildViewById(rootView, id);
      if (gotoOtherMedia == null) {
        break missingId;
      }

      id = R.id.goto_play_list;
      ImageButton gotoPlayList = ViewBindings.findChildViewById(rootView, id);
      if (gotoPlayList == null) {
        break missingId;
      }

      id = R.id.goto_upnp;
      ImageButton gotoUpnp = ViewBindings.findChildViewById(rootView, id);
      if (gotoUpnp == null) {
        break missingId;
      }

      id = R.id.playlist_controls_layout;
      LinearLayout playlistControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistControlsLayout == null) {
        break missingId;
      }

      // This cast runs before the last two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even if the recycler view or search view is also missing.
      RelativeLayout playlistFragment = (RelativeLayout) rootView;

      id = R.id.playlist_item_recycler_view;
      RecyclerView playlistItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView and playlistFragment receive the same object, cast twice.
      return new FragmentPlaylistBinding((RelativeLayout) rootView, gotoMediaLibrary, gotoOtherMedia,
          gotoPlayList, gotoUpnp, playlistControlsLayout, playlistFragment, playlistItemRecyclerView,
          searchView);
    }
    // Reached only by a break. The message names the first missing id in lookup order; for
    // example, it ends in id/search_view when only the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
