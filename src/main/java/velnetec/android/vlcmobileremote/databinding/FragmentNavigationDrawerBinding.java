/*
 * Gathers the views of the fragment_navigation_drawer layout into one object with typed fields for
 * a list, a buy row with its icon and title, and the root itself. inflate builds the tree and
 * passes it to bind. bind looks up four children by id and throws a NullPointerException naming
 * the first missing one.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buyButton;

  @NonNull
  public final ImageView buyButtonIcon;

  @NonNull
  public final TextView buyButtonTitle;

  @NonNull
  public final ListView drawerListView;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout navDrawerFragment;

  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyButton, @NonNull ImageView buyButtonIcon,
      @NonNull TextView buyButtonTitle, @NonNull ListView drawerListView,
      @NonNull RelativeLayout navDrawerFragment) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonIcon = buyButtonIcon;
    this.buyButtonTitle = buyButtonTitle;
    this.drawerListView = drawerListView;
    this.navDrawerFragment = navDrawerFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done by the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup ends the search. With several ids absent, only the earliest of
      // buy_button, buy_button_icon, buy_button_title and drawer_list_view is reported.
      id = R.id.buy_button;
      RelativeLayout buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_button_icon;
      ImageView buyButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonIcon == null) {
        break missingId;
      }

      id = R.id.buy_button_title;
      TextView buyButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonTitle == null) {
        break missingId;
      }

      id = R.id.drawer_list_view;
      ListView drawerListView = ViewBindings.findChildViewById(rootView, id);
      if (drawerListView == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only the root's
      // descendants. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout navDrawerFragment = (RelativeLayout) rootView;

      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView, buyButton, buyButtonIcon,
          buyButtonTitle, drawerListView, navDrawerFragment);
    }
    // Reached only by a break. id still holds the failed lookup's id, which becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
