/*
 * Binds the activity_remote_control layout: its fourteen required views are found under their IDs
 * below a RelativeLayout root and kept in public final fields. inflate(inflater) passes on to the
 * three-argument inflate, which inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind is the single place that checks every ID and creates an instance, otherwise
 * throwing a NullPointerException that names the first absent ID. The binding holds view
 * references only and keeps no other state.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip actionBarTabs;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * bind only locates this AdView; nothing in this class loads or configures it.
   */
  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final BottomNavigationView bottomNavigationTabsLayout;

  @NonNull
  public final ConstraintLayout bottomTabsNavigationContainerLayout;

  @NonNull
  public final FrameLayout compProgramFragmentContainerLayout;

  /**
   * Typed as ConstraintLayout here, while ActivityVlccontrols2Binding binds the same cont ID as a
   * RelativeLayout, so each binding only works with its own layout.
   */
  @NonNull
  public final ConstraintLayout cont;

  /**
   * Declared as plain View, so any view class under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final TextView houseadWhenAdFailed;

  @NonNull
  public final FrameLayout inputControlsFragmentContainerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind; the fifteen arguments are positional and several share a type, so
   * their order must follow the call in bind.
   */
  private ActivityRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip actionBarTabs, @NonNull RelativeLayout adContainer,
      @NonNull AdView bannerAdView, @NonNull BottomNavigationView bottomNavigationTabsLayout,
      @NonNull ConstraintLayout bottomTabsNavigationContainerLayout,
      @NonNull FrameLayout compProgramFragmentContainerLayout, @NonNull ConstraintLayout cont,
      @NonNull View divider, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabButton, @NonNull TextView houseadWhenAdFailed,
      @NonNull FrameLayout inputControlsFragmentContainerLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTabs = actionBarTabs;
    this.adContainer = adContainer;
    this.bannerAdView = bannerAdView;
    this.bottomNavigationTabsLayout = bottomNavigationTabsLayout;
    this.bottomTabsNavigationContainerLayout = bottomTabsNavigationContainerLayout;
    this.compProgramFragmentContainerLayout = compProgramFragmentContainerLayout;
    this.cont = cont;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.fabButton = fabButton;
    this.houseadWhenAdFailed = houseadWhenAdFailed;
    this.inputControlsFragmentContainerLayout = inputControlsFragmentContainerLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is then reported.
    int id;
    // The fourteen IDs are tried in order from action_bar_tabs to toolbar, and any break skips the
    // return below with id still naming the view that was not found.
    missingId: {
      id = R.id.action_bar_tabs;
      PagerSlidingTabStrip actionBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTabs == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_adView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_tabs_layout;
      // As with every lookup here, a view with the right ID but another class causes
      // ClassCastException at this assignment, not the missing-view error.
      BottomNavigationView bottomNavigationTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationTabsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_tabs_navigation_container_layout;
      ConstraintLayout bottomTabsNavigationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsNavigationContainerLayout == null) {
        break missingId;
      }

      id = R.id.comp_program_fragment_container_layout;
      FrameLayout compProgramFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (compProgramFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.cont;
      ConstraintLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the target type is View, this lookup fails only when no view has the ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.housead_when_ad_failed;
      TextView houseadWhenAdFailed = ViewBindings.findChildViewById(rootView, id);
      if (houseadWhenAdFailed == null) {
        break missingId;
      }

      id = R.id.input_controls_fragment_container_layout;
      FrameLayout inputControlsFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputControlsFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the bound view to be the layout's
      // RelativeLayout root; another type throws ClassCastException.
      return new ActivityRemoteControlBinding((RelativeLayout) rootView, actionBarTabs, adContainer,
          bannerAdView, bottomNavigationTabsLayout, bottomTabsNavigationContainerLayout,
          compProgramFragmentContainerLayout, cont, divider, drawerLayout, fabButton,
          houseadWhenAdFailed, inputControlsFragmentContainerLayout, swipeContainer, toolbar);
    }
    // Resolves the int ID to its resource name; for example, when fab_button is absent the message
    // reads Missing required view with ID: followed by the name ending in id/fab_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
