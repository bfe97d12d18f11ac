/*
 * Wraps the activity_gesture_control layout under a RelativeLayout root and exposes eighteen
 * descendant views as final public fields. Control runs from inflate to bind to the private
 * constructor. bind looks up each view by id in a fixed order and either returns a fully populated
 * binding or throws on the first id it cannot find. The views include a CircleProgressBar from the
 * material loading progress bar library, a RecyclerView and a plain View. All are found the same
 * way and take their declared types through the generic lookup.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class ActivityGestureControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final LinearLayout buyDetailsLayout;

  @NonNull
  public final RelativeLayout gestureControlLayout;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final TextView nowPlayingTime;

  /**
   * Separate from nowPlayingTime because it is bound to id now_playing_time_1. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView nowPlayingTime1;

  @NonNull
  public final TextView priceDetails;

  @NonNull
  public final LinearLayout primaryDashboard;

  /**
   * Typed as the library's CircleProgressBar, so the element with id progress_bar must be that
   * class. A different widget there throws ClassCastException in bind rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final LinearLayout secondaryDashboard;

  /**
   * Declared as a plain View, so any widget type under id supporting_view_bottom satisfies bind;
   * only its absence fails.
   */
  @NonNull
  public final View supportingViewBottom;

  @NonNull
  public final TextView titleNowPlaying;

  @NonNull
  public final TextView titleNowPlaying1;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView volumeIndicator;

  /**
   * Only bind calls this. It stores the nineteen references, root included, with no checks, and
   * relies on bind to have rejected nulls.
   */
  private ActivityGestureControlBinding(@NonNull RelativeLayout rootView, @NonNull Button buyButton,
      @NonNull LinearLayout buyDetailsLayout, @NonNull RelativeLayout gestureControlLayout,
      @NonNull ImageButton helpButton, @NonNull RelativeLayout infoLayout,
      @NonNull RecyclerView infoRecyclerView, @NonNull TextView nowPlayingTime,
      @NonNull TextView nowPlayingTime1, @NonNull TextView priceDetails,
      @NonNull LinearLayout primaryDashboard, @NonNull CircleProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull LinearLayout secondaryDashboard,
      @NonNull View supportingViewBottom, @NonNull TextView titleNowPlaying,
      @NonNull TextView titleNowPlaying1, @NonNull LinearLayout topLayout,
      @NonNull TextView volumeIndicator) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyDetailsLayout = buyDetailsLayout;
    this.gestureControlLayout = gestureControlLayout;
    this.helpButton = helpButton;
    this.infoLayout = infoLayout;
    this.infoRecyclerView = infoRecyclerView;
    this.nowPlayingTime = nowPlayingTime;
    this.nowPlayingTime1 = nowPlayingTime1;
    this.priceDetails = priceDetails;
    this.primaryDashboard = primaryDashboard;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.secondaryDashboard = secondaryDashboard;
    this.supportingViewBottom = supportingViewBottom;
    this.titleNowPlaying = titleNowPlaying;
    this.titleNowPlaying1 = titleNowPlaying1;
    this.topLayout = topLayout;
    this.volumeIndicator = volumeIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are dropped and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and parent here only shapes the root's layout
    // parameters. When attachToParent is true the root is added with addView afterwards, and that
    // call requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gesture_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup. Each break skips the remaining
    // lookups and lands on the throw, with id still set to the lookup that failed. When all
    // eighteen are present, control falls through to the return and never reaches the throw.
    missingId: {
      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_details_layout;
      LinearLayout buyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.gesture_control_layout;
      RelativeLayout gestureControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureControlLayout == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.now_playing_time;
      TextView nowPlayingTime = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTime == null) {
        break missingId;
      }

      id = R.id.now_playing_time_1;
      TextView nowPlayingTime1 = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTime1 == null) {
        break missingId;
      }

      id = R.id.price_details;
      TextView priceDetails = ViewBindings.findChildViewById(rootView, id);
      if (priceDetails == null) {
        break missingId;
      }

      id = R.id.primary_dashboard;
      LinearLayout primaryDashboard = ViewBindings.findChildViewById(rootView, id);
      if (primaryDashboard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The search stops at the first miss, so order decides what is reported. If both
      // progress_bar and volume_indicator were absent, only progress_bar would be named.
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.secondary_dashboard;
      LinearLayout secondaryDashboard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDashboard == null) {
        break missingId;
      }

      id = R.id.supporting_view_bottom;
      View supportingViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (supportingViewBottom == null) {
        break missingId;
      }

      id = R.id.title_now_playing;
      TextView titleNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (titleNowPlaying == null) {
        break missingId;
      }

      id = R.id.title_now_playing_1;
      TextView titleNowPlaying1 = ViewBindings.findChildViewById(rootView, id);
      if (titleNowPlaying1 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.volume_indicator;
      TextView volumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting to RelativeLayout assumes the layout's
      // top element is one; otherwise ClassCastException is thrown here.
      return new ActivityGestureControlBinding((RelativeLayout) rootView, buyButton, buyDetailsLayout,
          gestureControlLayout, helpButton, infoLayout, infoRecyclerView, nowPlayingTime,
          nowPlayingTime1, priceDetails, primaryDashboard, progressBar, progressBarLayout,
          secondaryDashboard, supportingViewBottom, titleNowPlaying, titleNowPlaying1, topLayout,
          volumeIndicator);
    }
    // getResourceName yields the package:type/name string for id, so the message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
