/*
 * Wraps the activity_main layout, binding a FrameLayout and a DrawerLayout that sit under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind, which finds both
 * views by id and throws on the first one missing. A returned binding therefore always has all
 * three references.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's XML layout parameters are discarded, and the caller
    // must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // container is looked up before drawer_layout, so if both are absent only container is named
    // in the exception. id is updated before each lookup so it always points at the one that
    // failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
