/*
 * Maps the list_native_ad_layout view tree to typed final fields. It covers six children looked up
 * by id and the RelativeLayout root, which is exposed both through getRoot and as
 * listNativeAdLayout. inflate creates the tree and passes it to bind. bind verifies every child in
 * order before building the holder, so a returned instance never has a missing view. An absent
 * child produces an exception naming its resource.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAction;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adIndicator;

  @NonNull
  public final TextView adTitle;

  /**
   * Always the same object as rootView. bind assigns it from the root rather than searching for
   * it, so it adds no failure case of its own.
   */
  @NonNull
  public final RelativeLayout listNativeAdLayout;

  private ListNativeAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAction,
      @NonNull TextView adBody, @NonNull LinearLayout adContainer, @NonNull ImageView adImage,
      @NonNull TextView adIndicator, @NonNull TextView adTitle,
      @NonNull RelativeLayout listNativeAdLayout) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adBody = adBody;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adIndicator = adIndicator;
    this.adTitle = adTitle;
    this.listNativeAdLayout = listNativeAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ad item itself. When attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The six lookups run in this fixed order and stop at the first miss. If ad_image and
      // ad_title are both absent, the exception names ad_image.
      id = R.id.ad_action;
      TextView adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_indicator;
      TextView adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // Casting here, after all six children are found, means a non-RelativeLayout root throws
      // ClassCastException only once the lookups have succeeded.
      RelativeLayout listNativeAdLayout = (RelativeLayout) rootView;

      return new ListNativeAdLayoutBinding((RelativeLayout) rootView, adAction, adBody, adContainer,
          adImage, adIndicator, adTitle, listNativeAdLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing ad_title gives a message
    // ending in id/ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
