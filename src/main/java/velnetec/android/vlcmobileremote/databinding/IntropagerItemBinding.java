/*
 * Holds final references to the five named views of the intropager_item layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind fetches each child by
 * id in turn and constructs the holder only when all five are found. Otherwise it throws with the
 * resource name of the first view that is absent.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntropagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button introDoneBtn;

  @NonNull
  public final TextView introMessage;

  @NonNull
  public final LinearLayout introMessageLayout;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final LinearLayout introTitleLayout;

  private IntropagerItemBinding(@NonNull RelativeLayout rootView, @NonNull Button introDoneBtn,
      @NonNull TextView introMessage, @NonNull LinearLayout introMessageLayout,
      @NonNull TextView introTitle, @NonNull LinearLayout introTitleLayout) {
    this.rootView = rootView;
    this.introDoneBtn = introDoneBtn;
    this.introMessage = introMessage;
    this.introMessageLayout = introMessageLayout;
    this.introTitle = introTitle;
    this.introTitleLayout = introTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntropagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent to resolve against and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntropagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item, not the parent, is what reaches bind.
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.intropager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntropagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With intro_done_btn present and both
      // intro_message and intro_title absent, the exception names intro_message.
      id = R.id.intro_done_btn;
      Button introDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (introDoneBtn == null) {
        break missingId;
      }

      id = R.id.intro_message;
      TextView introMessage = ViewBindings.findChildViewById(rootView, id);
      if (introMessage == null) {
        break missingId;
      }

      id = R.id.intro_message_layout;
      LinearLayout introMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (introMessageLayout == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.intro_title_layout;
      LinearLayout introTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (introTitleLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new IntropagerItemBinding((RelativeLayout) rootView, introDoneBtn, introMessage,
          introMessageLayout, introTitle, introTitleLayout);
    }
    // The message carries the full resource name, for example one ending in id/intro_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
