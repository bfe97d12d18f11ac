/*
 * Binds the playlist browse layout to typed fields: a TextView, a ViewPager and an inner
 * LinearLayout, all under a LinearLayout root. inflate creates the layout and hands the root to
 * bind. bind finds all three children by id before it builds the object, and throws with the first
 * missing id otherwise.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

/**
 * Gives typed access to the pager and its surrounding views; the binding holds no state beyond
 * these final references.
 */
public final class PlaylistBrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dummyText1;

  /**
   * Typed as the androidx ViewPager, so a view with this id must be that class or the assignment
   * in bind fails.
   */
  @NonNull
  public final ViewPager pagerHorizontal;

  @NonNull
  public final LinearLayout viewerLayout;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private PlaylistBrowseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dummyText1, @NonNull ViewPager pagerHorizontal,
      @NonNull LinearLayout viewerLayout) {
    this.rootView = rootView;
    this.dummyText1 = dummyText1;
    this.pagerHorizontal = pagerHorizontal;
    this.viewerLayout = viewerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller attaches the returned root and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind casts; parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.playlist_browse_fragment, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBrowseFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Checks dummy_text1, then pager_horizontal, then viewer_layout; if both the pager and
    // viewer_layout are absent, pager_horizontal is reported.
    missingId: {
      id = R.id.dummy_text1;
      TextView dummyText1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyText1 == null) {
        break missingId;
      }

      id = R.id.pager_horizontal;
      ViewPager pagerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pagerHorizontal == null) {
        break missingId;
      }

      id = R.id.viewer_layout;
      LinearLayout viewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewerLayout == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or this cast throws ClassCastException.
      return new PlaylistBrowseFragmentBinding((LinearLayout) rootView, dummyText1,
          pagerHorizontal, viewerLayout);
    }
    // The message names the missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
