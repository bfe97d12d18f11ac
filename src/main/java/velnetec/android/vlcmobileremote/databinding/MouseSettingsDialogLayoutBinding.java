/*
 * Binds the mouse settings dialog layout to typed fields: two SeekBars and one checkbox, with a
 * LinearLayout as root. Either inflate builds the layout and passes its root to bind, or a caller
 * runs bind on a view that is already inflated. bind finds every control by id before it calls the
 * constructor, so a finished binding never holds a null field.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the views it was built with, and the fields are final, so a binding stays
 * tied to the one view tree it was bound to.
 */
public final class MouseSettingsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar mouseSensitivitySeekbar;

  @NonNull
  public final AppCompatCheckBox reverseScrollCheckbox;

  @NonNull
  public final SeekBar scrollSensitivitySeekbar;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private MouseSettingsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar mouseSensitivitySeekbar,
      @NonNull AppCompatCheckBox reverseScrollCheckbox,
      @NonNull SeekBar scrollSensitivitySeekbar) {
    this.rootView = rootView;
    this.mouseSensitivitySeekbar = mouseSensitivitySeekbar;
    this.reverseScrollCheckbox = reverseScrollCheckbox;
    this.scrollSensitivitySeekbar = scrollSensitivitySeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MouseSettingsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from; the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MouseSettingsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because the inflater would otherwise
    // return the parent rather than the layout's root, and bind needs the root. Passing parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.mouse_settings_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MouseSettingsDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each step stores its id before the lookup, and a failed lookup breaks out of this block to
    // the throw below, skipping the constructor. The lookups run in the order mouse, reverse,
    // scroll, so if the checkbox and the scroll bar are both absent, the message names
    // reverse_scroll_checkbox.
    missingId: {
      id = R.id.mouse_sensitivity_seekbar;
      SeekBar mouseSensitivitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mouseSensitivitySeekbar == null) {
        break missingId;
      }

      id = R.id.reverse_scroll_checkbox;
      AppCompatCheckBox reverseScrollCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reverseScrollCheckbox == null) {
        break missingId;
      }

      id = R.id.scroll_sensitivity_seekbar;
      SeekBar scrollSensitivitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollSensitivitySeekbar == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MouseSettingsDialogLayoutBinding((LinearLayout) rootView, mouseSensitivitySeekbar,
          reverseScrollCheckbox, scrollSensitivitySeekbar);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
