/*
 * Binds the fragment_protips layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up six TextViews by ID under that root and stores them, with the root,
 * in a new instance. The TextViews form three numbered title and content pairs. Every field is
 * final and set once by the private constructor, and bind throws rather than construct with a
 * missing view, so a returned instance never holds a null view.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProtipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView setion1Content;

  @NonNull
  public final TextView setion1Title;

  @NonNull
  public final TextView setion2Content;

  @NonNull
  public final TextView setion2Title;

  @NonNull
  public final TextView setion3Content;

  @NonNull
  public final TextView setion3Title;

  /**
   * Private: the only way in is bind, which passes each argument only after its lookup returned a
   * non-null view.
   */
  private FragmentProtipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView setion1Content, @NonNull TextView setion1Title,
      @NonNull TextView setion2Content, @NonNull TextView setion2Title,
      @NonNull TextView setion3Content, @NonNull TextView setion3Title) {
    this.rootView = rootView;
    this.setion1Content = setion1Content;
    this.setion1Title = setion1Title;
    this.setion2Content = setion2Content;
    this.setion2Title = setion2Title;
    this.setion3Content = setion3Content;
    this.setion3Title = setion3Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. A non-null parent still
    // supplies layout parameters for the root, and the attach happens in the next step with
    // addView. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_protips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found, and later views are never looked up.
    missingId: {
      id = R.id.setion_1_content;
      TextView setion1Content = ViewBindings.findChildViewById(rootView, id);
      if (setion1Content == null) {
        break missingId;
      }

      id = R.id.setion_1_title;
      TextView setion1Title = ViewBindings.findChildViewById(rootView, id);
      if (setion1Title == null) {
        break missingId;
      }

      id = R.id.setion_2_content;
      TextView setion2Content = ViewBindings.findChildViewById(rootView, id);
      if (setion2Content == null) {
        break missingId;
      }

      id = R.id.setion_2_title;
      TextView setion2Title = ViewBindings.findChildViewById(rootView, id);
      if (setion2Title == null) {
        break missingId;
      }

      id = R.id.setion_3_content;
      TextView setion3Content = ViewBindings.findChildViewById(rootView, id);
      if (setion3Content == null) {
        break missingId;
      }

      id = R.id.setion_3_title;
      TextView setion3Title = ViewBindings.findChildViewById(rootView, id);
      if (setion3Title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProtipsBinding((RelativeLayout) rootView, setion1Content, setion1Title,
          setion2Content, setion2Title, setion3Content, setion3Title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view. For example, a missing title in the second pair reports the name for
    // setion_2_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
