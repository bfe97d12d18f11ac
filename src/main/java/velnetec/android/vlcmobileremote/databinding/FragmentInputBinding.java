/*
 * Gathers the views of the fragment_input layout into one object whose public final fields give
 * typed access to its 39 child views: keys, arrows, mouse controls, containers, a list and a text
 * field. Both inflate methods build the view tree from the layout resource and then pass it to
 * bind. bind looks up each required child by id from the root, in a fixed order. It either returns
 * a fully filled instance through the private constructor or throws a NullPointerException naming
 * the first id it could not find. After construction nothing is looked up again, and every field
 * keeps the reference found during binding.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;

public final class FragmentInputBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout for this field,
   * and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button altButton;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button ctrlButton;

  /**
   * The four arrow keys are held as ImageButton while the text keys are Button. The layout must
   * declare matching classes under these ids, or bind fails on the cast when it assigns the lookup
   * result.
   */
  @NonNull
  public final ImageButton downArrowButton;

  @NonNull
  public final Button escButton;

  @NonNull
  public final Button f10Button;

  @NonNull
  public final Button f11Button;

  @NonNull
  public final Button f12Button;

  @NonNull
  public final Button f1Button;

  @NonNull
  public final Button f2Button;

  @NonNull
  public final Button f3Button;

  @NonNull
  public final Button f4Button;

  @NonNull
  public final Button f5Button;

  @NonNull
  public final Button f6Button;

  @NonNull
  public final Button f7Button;

  @NonNull
  public final Button f8Button;

  @NonNull
  public final Button f9Button;

  @NonNull
  public final RecyclerView infoRecyclerView;

  /**
   * Container fields are bound alongside the keys inside them. Each key is still looked up from
   * the root rather than from its container, so a key field does not depend on this one.
   */
  @NonNull
  public final ConstraintLayout keyboardExtraKeysLayout;

  @NonNull
  public final ConstraintLayout keyboardFunctionsKeysLayout;

  /**
   * Typed as the project's EditTextWithBackSpace, so the view under keyboard_input_edit_text must
   * be that class or a subclass. An ordinary EditText there would make bind throw
   * ClassCastException instead of the usual missing-view error.
   */
  @NonNull
  public final EditTextWithBackSpace keyboardInputEditText;

  @NonNull
  public final ConstraintLayout keyboardModAndOtherKeysLayout;

  @NonNull
  public final ImageButton leftArrowButton;

  @NonNull
  public final ConstraintLayout mouseButtonsLayout;

  @NonNull
  public final Button mouseLeftButton;

  @NonNull
  public final Button mouseRightButton;

  /**
   * Held as a plain View, so any view class under this id satisfies bind, and callers needing a
   * narrower type must cast it themselves. touchView below is bound the same way.
   */
  @NonNull
  public final View mouseScrollView;

  @NonNull
  public final ImageButton mouseSettingsButton;

  @NonNull
  public final Button pasteButton;

  @NonNull
  public final ImageButton rightArrowButton;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final Button shiftButton;

  @NonNull
  public final Button tabButton;

  @NonNull
  public final ImageButton toggleKeyboardButton;

  @NonNull
  public final Button toggleShortcutsButton;

  @NonNull
  public final View touchView;

  @NonNull
  public final ImageButton upArrowButton;

  @NonNull
  public final Button winButton;

  private FragmentInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button altButton,
      @NonNull Button button8, @NonNull Button copyButton, @NonNull Button ctrlButton,
      @NonNull ImageButton downArrowButton, @NonNull Button escButton, @NonNull Button f10Button,
      @NonNull Button f11Button, @NonNull Button f12Button, @NonNull Button f1Button,
      @NonNull Button f2Button, @NonNull Button f3Button, @NonNull Button f4Button,
      @NonNull Button f5Button, @NonNull Button f6Button, @NonNull Button f7Button,
      @NonNull Button f8Button, @NonNull Button f9Button, @NonNull RecyclerView infoRecyclerView,
      @NonNull ConstraintLayout keyboardExtraKeysLayout,
      @NonNull ConstraintLayout keyboardFunctionsKeysLayout,
      @NonNull EditTextWithBackSpace keyboardInputEditText,
      @NonNull ConstraintLayout keyboardModAndOtherKeysLayout,
      @NonNull ImageButton leftArrowButton, @NonNull ConstraintLayout mouseButtonsLayout,
      @NonNull Button mouseLeftButton, @NonNull Button mouseRightButton,
      @NonNull View mouseScrollView, @NonNull ImageButton mouseSettingsButton,
      @NonNull Button pasteButton, @NonNull ImageButton rightArrowButton,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull Button shiftButton,
      @NonNull Button tabButton, @NonNull ImageButton toggleKeyboardButton,
      @NonNull Button toggleShortcutsButton, @NonNull View touchView,
      @NonNull ImageButton upArrowButton, @NonNull Button winButton) {
    this.rootView = rootView;
    this.altButton = altButton;
    this.button8 = button8;
    this.copyButton = copyButton;
    this.ctrlButton = ctrlButton;
    this.downArrowButton = downArrowButton;
    this.escButton = escButton;
    this.f10Button = f10Button;
    this.f11Button = f11Button;
    this.f12Button = f12Button;
    this.f1Button = f1Button;
    this.f2Button = f2Button;
    this.f3Button = f3Button;
    this.f4Button = f4Button;
    this.f5Button = f5Button;
    this.f6Button = f6Button;
    this.f7Button = f7Button;
    this.f8Button = f8Button;
    this.f9Button = f9Button;
    this.infoRecyclerView = infoRecyclerView;
    this.keyboardExtraKeysLayout = keyboardExtraKeysLayout;
    this.keyboardFunctionsKeysLayout = keyboardFunctionsKeysLayout;
    this.keyboardInputEditText = keyboardInputEditText;
    this.keyboardModAndOtherKeysLayout = keyboardModAndOtherKeysLayout;
    this.leftArrowButton = leftArrowButton;
    this.mouseButtonsLayout = mouseButtonsLayout;
    this.mouseLeftButton = mouseLeftButton;
    this.mouseRightButton = mouseRightButton;
    this.mouseScrollView = mouseScrollView;
    this.mouseSettingsButton = mouseSettingsButton;
    this.pasteButton = pasteButton;
    this.rightArrowButton = rightArrowButton;
    this.scrollViewContainer = scrollViewContainer;
    this.shiftButton = shiftButton;
    this.tabButton = tabButton;
    this.toggleKeyboardButton = toggleKeyboardButton;
    this.toggleShortcutsButton = toggleShortcutsButton;
    this.touchView = touchView;
    this.upArrowButton = upArrowButton;
    this.winButton = winButton;
  }

  /**
   * Returns the same ConstraintLayout that bind received, under the narrower return type rather
   * than the plain View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no container to build layout parameters for,
   * layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent, when present, only supplies
    // layout parameters for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_input, parent, false);
    // A true attachToParent requires a non-null parent. The root is added as the parent's last
    // child before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInputBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress. After a break out of the labelled block it still
    // holds the id that failed, which the error message below needs.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends the search, so only one missing
      // id is ever reported. For example, with both alt_button and win_button absent, the message
      // names alt_button and the later lookups never run.
      id = R.id.alt_button;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The generic result is cast to the local's declared type on assignment.
      Button altButton = ViewBindings.findChildViewById(rootView, id);
      if (altButton == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.ctrl_button;
      Button ctrlButton = ViewBindings.findChildViewById(rootView, id);
      if (ctrlButton == null) {
        break missingId;
      }

      id = R.id.down_arrow_button;
      ImageButton downArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (downArrowButton == null) {
        break missingId;
      }

      id = R.id.esc_button;
      Button escButton = ViewBindings.findChildViewById(rootView, id);
      if (escButton == null) {
        break missingId;
      }

      id = R.id.f10_button;
      Button f10Button = ViewBindings.findChildViewById(rootView, id);
      if (f10Button == null) {
        break missingId;
      }

      id = R.id.f11_button;
      Button f11Button = ViewBindings.findChildViewById(rootView, id);
      if (f11Button == null) {
        break missingId;
      }

      id = R.id.f12_button;
      Button f12Button = ViewBindings.findChildViewById(rootView, id);
      if (f12Button == null) {
        break missingId;
      }

      id = R.id.f1_button;
      Button f1Button = ViewBindings.findChildViewById(rootView, id);
      if (f1Button == null) {
        break missingId;
      }

      id = R.id.f2_button;
      Button f2Button = ViewBindings.findChildViewById(rootView, id);
      if (f2Button == null) {
        break missingId;
      }

      id = R.id.f3_button;
      Button f3Button = ViewBindings.findChildViewById(rootView, id);
      if (f3Button == null) {
        break missingId;
      }

      id = R.id.f4_button;
      Button f4Button = ViewBindings.findChildViewById(rootView, id);
      if (f4Button == null) {
        break missingId;
      }

      id = R.id.f5_button;
      Button f5Button = ViewBindings.findChildViewById(rootView, id);
      if (f5Button == null) {
        break missingId;
      }

      id = R.id.f6_button;
      Button f6Button = ViewBindings.findChildViewById(rootView, id);
      if (f6Button == null) {
        break missingId;
      }

      id = R.id.f7_button;
      Button f7Button = ViewBindings.findChildViewById(rootView, id);
      if (f7Button == null) {
        break missingId;
      }

      id = R.id.f8_button;
      Button f8Button = ViewBindings.findChildViewById(rootView, id);
      if (f8Button == null) {
        break missingId;
      }

      id = R.id.f9_button;
      Button f9Button = ViewBindings.findChildViewById(rootView, id);
      if (f9Button == null) {
        break missingId;
      }

      // Any RecyclerView or subclass satisfies this lookup. Only the reference is captured here;
      // no adapter or layout manager is set.
      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.keyboard_extra_keys_layout;
      ConstraintLayout keyboardExtraKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardExtraKeysLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_functions_keys_layout;
      ConstraintLayout keyboardFunctionsKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFunctionsKeysLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_input_edit_text;
      EditTextWithBackSpace keyboardInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputEditText == null) {
        break missingId;
      }

      id = R.id.keyboard_mod_and_other_keys_layout;
      ConstraintLayout keyboardModAndOtherKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardModAndOtherKeysLayout == null) {
        break missingId;
      }

      id = R.id.left_arrow_button;
      ImageButton leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      id = R.id.mouse_buttons_layout;
      ConstraintLayout mouseButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mouseButtonsLayout == null) {
        break missingId;
      }

      id = R.id.mouse_left_button;
      Button mouseLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (mouseLeftButton == null) {
        break missingId;
      }

      id = R.id.mouse_right_button;
      Button mouseRightButton = ViewBindings.findChildViewById(rootView, id);
      if (mouseRightButton == null) {
        break missingId;
      }

      id = R.id.mouse_scroll_view;
      View mouseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mouseScrollView == null) {
        break missingId;
      }

      id = R.id.mouse_settings_button;
      ImageButton mouseSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (mouseSettingsButton == null) {
        break missingId;
      }

      id = R.id.paste_button;
      Button pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.right_arrow_button;
      ImageButton rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.shift_button;
      Button shiftButton = ViewBindings.findChildViewById(rootView, id);
      if (shiftButton == null) {
        break missingId;
      }

      id = R.id.tab_button;
      Button tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.toggle_keyboard_button;
      ImageButton toggleKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleKeyboardButton == null) {
        break missingId;
      }

      id = R.id.toggle_shortcuts_button;
      Button toggleShortcutsButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleShortcutsButton == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.up_arrow_button;
      ImageButton upArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (upArrowButton == null) {
        break missingId;
      }

      id = R.id.win_button;
      Button winButton = ViewBindings.findChildViewById(rootView, id);
      if (winButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup succeeded. A root
      // of another type therefore gives ClassCastException rather than the missing-view error.
      return new FragmentInputBinding((ConstraintLayout) rootView, altButton, button8, copyButton,
          ctrlButton, downArrowButton, escButton, f10Button, f11Button, f12Button, f1Button,
          f2Button, f3Button, f4Button, f5Button, f6Button, f7Button, f8Button, f9Button,
          infoRecyclerView, keyboardExtraKeysLayout, keyboardFunctionsKeysLayout,
          keyboardInputEditText, keyboardModAndOtherKeysLayout, leftArrowButton,
          mouseButtonsLayout, mouseLeftButton, mouseRightButton, mouseScrollView,
          mouseSettingsButton, pasteButton, rightArrowButton, scrollViewContainer, shiftButton,
          tabButton, toggleKeyboardButton, toggleShortcutsButton, touchView, upArrowButton,
          winButton);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, such as a
    // package-qualified name ending in id/alt_button, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout lacking any required view is rejected
    // once, at bind time, instead of leaving null fields to be used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
