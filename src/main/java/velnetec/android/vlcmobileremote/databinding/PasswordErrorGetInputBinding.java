/*
 * Binds the password input layout to typed fields: an EditText, a TextView and a CheckBox, with a
 * LinearLayout as root. inflate creates the layout and passes its root to bind. bind checks that
 * each of the three ids resolves before it builds the object, and throws naming the first missing
 * id if one does not.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers read the entered text from inputPassword and the checkbox state through the public final
 * fields; the binding keeps no other state.
 */
public final class PasswordErrorGetInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final CheckBox showPasswordCheck;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private PasswordErrorGetInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputPassword, @NonNull TextView messageTextView,
      @NonNull CheckBox showPasswordCheck) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.messageTextView = messageTextView;
    this.showPasswordCheck = showPasswordCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordErrorGetInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordErrorGetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.password_error_get_input, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordErrorGetInputBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups run input_password, message_text_view, show_password_check; the first that returns
    // null ends the block and is the id reported.
    missingId: {
      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.show_password_check;
      CheckBox showPasswordCheck = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheck == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PasswordErrorGetInputBinding((LinearLayout) rootView, inputPassword,
          messageTextView, showPasswordCheck);
    }
    // The message uses the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
