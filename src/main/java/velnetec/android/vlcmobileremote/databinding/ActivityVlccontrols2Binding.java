/*
 * Binds the activity_vlccontrols_2 layout, finding ten required views, among them a
 * CustomVerticalViewPager, the tab strip, toolbar and banner AdView, below a RelativeLayout root.
 * Callers inflate through either inflate method or pass a ready root to bind; bind checks each ID
 * in turn and either builds a holder with final fields through the private constructor or throws
 * NullPointerException naming the first missing ID. getRoot returns the stored root.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.tools.CustomVerticalViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdView;

public final class ActivityVlccontrols2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip actionBarTabs;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AdView bannerAdView;

  /**
   * Typed as RelativeLayout here, unlike the ConstraintLayout bound to the same cont ID in
   * ActivityRemoteControlBinding.
   */
  @NonNull
  public final RelativeLayout cont;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView houseadWhenAdFailed;

  /**
   * Must be the app's CustomVerticalViewPager or a subclass; a different view class under the
   * pager ID throws ClassCastException in bind.
   */
  @NonNull
  public final CustomVerticalViewPager pager;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarShadow;

  /**
   * Private, so only bind creates instances; the eleven arguments are matched by position.
   */
  private ActivityVlccontrols2Binding(@NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip actionBarTabs, @NonNull RelativeLayout adContainer,
      @NonNull AdView bannerAdView, @NonNull RelativeLayout cont,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView houseadWhenAdFailed,
      @NonNull CustomVerticalViewPager pager, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarShadow) {
    this.rootView = rootView;
    this.actionBarTabs = actionBarTabs;
    this.adContainer = adContainer;
    this.bannerAdView = bannerAdView;
    this.cont = cont;
    this.drawerLayout = drawerLayout;
    this.houseadWhenAdFailed = houseadWhenAdFailed;
    this.pager = pager;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVlccontrols2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlccontrols2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_vlccontrols_2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlccontrols2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is then reported.
    int id;
    // Lookups run from action_bar_tabs to toolbar_shadow and stop at the first null; for example,
    // if both swipe_container and toolbar are absent, id holds swipe_container's ID when the block
    // is left.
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

      id = R.id.cont;
      RelativeLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.housead_when_ad_failed;
      TextView houseadWhenAdFailed = ViewBindings.findChildViewById(rootView, id);
      if (houseadWhenAdFailed == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.toolbar_shadow;
      ImageView toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // ten views were found.
      return new ActivityVlccontrols2Binding((RelativeLayout) rootView, actionBarTabs, adContainer,
          bannerAdView, cont, drawerLayout, houseadWhenAdFailed, pager, swipeContainer, toolbar,
          toolbarShadow);
    }
    // getResourceName gives the full package:id/name string used in the message, ending in
    // id/swipe_container in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
