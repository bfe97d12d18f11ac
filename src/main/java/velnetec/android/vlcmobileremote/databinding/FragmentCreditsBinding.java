/*
 * Binds a credits layout, rooted at a FrameLayout, to four text views. inflate builds the tree and
 * calls bind, which finds each view by ID and throws, naming the first missing ID, if any view is
 * absent.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView setion1Content;

  @NonNull
  public final TextView setion1Title;

  @NonNull
  public final TextView setion2Content;

  @NonNull
  public final TextView setion2Title;

  /**
   * Private; only bind constructs it, with all four text views already found.
   */
  private FragmentCreditsBinding(@NonNull FrameLayout rootView, @NonNull TextView setion1Content,
      @NonNull TextView setion1Title, @NonNull TextView setion2Content,
      @NonNull TextView setion2Title) {
    this.rootView = rootView;
    this.setion1Content = setion1Content;
    this.setion1Title = setion1Title;
    this.setion2Content = setion2Content;
    this.setion2Title = setion2Title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so that after a break it names the missing view.
    int id;
    // Searched in this order; the first failed lookup breaks out and skips the return.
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

      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCreditsBinding((FrameLayout) rootView, setion1Content, setion1Title,
          setion2Content, setion2Title);
    }
    // Example: if setion_2_content is missing, id is R.id.setion_2_content, and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
