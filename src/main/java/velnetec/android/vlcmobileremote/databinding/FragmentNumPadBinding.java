/*
 * Wraps the fragment_num_pad layout in an object whose final fields point at its root and its
 * thirty-four required child views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every child by id and builds the object only if none is missing. The children are twenty-five
 * Buttons, six ImageButtons and three containers, each handed back already typed. Nothing is
 * cached or shared between instances: each bind call searches the tree again and returns a new
 * binding.
 */
package velnetec.android.vlcmobileremote.databinding;

import velnetec.android.vlcmobileremote.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNumPadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the supplied root view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields use the same order in three places: the declarations, the constructor parameters and
   * the lookups in bind. The constructor call in bind is positional, so two Buttons swapped in
   * that call would compile and silently land in each other's fields.
   */
  @NonNull
  public final Button additonButtonClick;

  /**
   * The four arrow ImageButtons, like every field, are looked up by id anywhere below the root.
   * The binding therefore records nothing about which container holds them.
   */
  @NonNull
  public final ImageButton arrowDownButtonClick;

  @NonNull
  public final ImageButton arrowLeftButtonClick;

  @NonNull
  public final ImageButton arrowRightButtonClick;

  @NonNull
  public final ImageButton arrowUpButtonClick;

  /**
   * Typed as the AppCompat LinearLayoutCompat, not the platform LinearLayout. The view the layout
   * declares under this id must be that class, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat arrowsKeypadLayout;

  @NonNull
  public final Button deleteButtonClick;

  @NonNull
  public final Button devisionButtonClick;

  @NonNull
  public final Button endButtonClick;

  @NonNull
  public final Button enterButtonClick;

  @NonNull
  public final Button equalButtonClick;

  @NonNull
  public final Button escButtonClick;

  @NonNull
  public final Button homeButtonClick;

  @NonNull
  public final Button insertButtonClick;

  /**
   * The only FrameLayout among the bound views.
   */
  @NonNull
  public final FrameLayout mouseControlsContainerNumpad;

  @NonNull
  public final Button multiplicationButtonClick;

  /**
   * A second ConstraintLayout, separate from the root even though both share the type.
   */
  @NonNull
  public final ConstraintLayout numKeypadLayout;

  @NonNull
  public final Button numberDotButtonClick;

  @NonNull
  public final Button numberEightButtonClick;

  @NonNull
  public final Button numberFiveButtonClick;

  @NonNull
  public final Button numberFourButtonClick;

  @NonNull
  public final Button numberNineButtonClick;

  @NonNull
  public final Button numberOneButtonClick;

  @NonNull
  public final Button numberSevenButtonClick;

  @NonNull
  public final Button numberSixButtonClick;

  @NonNull
  public final Button numberThreeButtonClick;

  @NonNull
  public final Button numberTwoButtonClick;

  @NonNull
  public final Button numberZeroButtonClick;

  @NonNull
  public final Button pgdbButtonClick;

  @NonNull
  public final Button pgupButtonClick;

  @NonNull
  public final Button subtractionButtonClick;

  @NonNull
  public final Button tabButtonClick;

  @NonNull
  public final ImageButton toggleArrowKeysPadButtonClick;

  @NonNull
  public final ImageButton toggleNumpadButtonClick;

  /**
   * Takes the root plus the thirty-four views in field order. Every argument arrives non-null,
   * because bind breaks out before this call if any lookup returns null.
   */
  private FragmentNumPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button additonButtonClick, @NonNull ImageButton arrowDownButtonClick,
      @NonNull ImageButton arrowLeftButtonClick, @NonNull ImageButton arrowRightButtonClick,
      @NonNull ImageButton arrowUpButtonClick, @NonNull LinearLayoutCompat arrowsKeypadLayout,
      @NonNull Button deleteButtonClick, @NonNull Button devisionButtonClick,
      @NonNull Button endButtonClick, @NonNull Button enterButtonClick,
      @NonNull Button equalButtonClick, @NonNull Button escButtonClick,
      @NonNull Button homeButtonClick, @NonNull Button insertButtonClick,
      @NonNull FrameLayout mouseControlsContainerNumpad,
      @NonNull Button multiplicationButtonClick, @NonNull ConstraintLayout numKeypadLayout,
      @NonNull Button numberDotButtonClick, @NonNull Button numberEightButtonClick,
      @NonNull Button numberFiveButtonClick, @NonNull Button numberFourButtonClick,
      @NonNull Button numberNineButtonClick, @NonNull Button numberOneButtonClick,
      @NonNull Button numberSevenButtonClick, @NonNull Button numberSixButtonClick,
      @NonNull Button numberThreeButtonClick, @NonNull Button numberTwoButtonClick,
      @NonNull Button numberZeroButtonClick, @NonNull Button pgdbButtonClick,
      @NonNull Button pgupButtonClick, @NonNull Button subtractionButtonClick,
      @NonNull Button tabButtonClick, @NonNull ImageButton toggleArrowKeysPadButtonClick,
      @NonNull ImageButton toggleNumpadButtonClick) {
    this.rootView = rootView;
    this.additonButtonClick = additonButtonClick;
    this.arrowDownButtonClick = arrowDownButtonClick;
    this.arrowLeftButtonClick = arrowLeftButtonClick;
    this.arrowRightButtonClick = arrowRightButtonClick;
    this.arrowUpButtonClick = arrowUpButtonClick;
    this.arrowsKeypadLayout = arrowsKeypadLayout;
    this.deleteButtonClick = deleteButtonClick;
    this.devisionButtonClick = devisionButtonClick;
    this.endButtonClick = endButtonClick;
    this.enterButtonClick = enterButtonClick;
    this.equalButtonClick = equalButtonClick;
    this.escButtonClick = escButtonClick;
    this.homeButtonClick = homeButtonClick;
    this.insertButtonClick = insertButtonClick;
    this.mouseControlsContainerNumpad = mouseControlsContainerNumpad;
    this.multiplicationButtonClick = multiplicationButtonClick;
    this.numKeypadLayout = numKeypadLayout;
    this.numberDotButtonClick = numberDotButtonClick;
    this.numberEightButtonClick = numberEightButtonClick;
    this.numberFiveButtonClick = numberFiveButtonClick;
    this.numberFourButtonClick = numberFourButtonClick;
    this.numberNineButtonClick = numberNineButtonClick;
    this.numberOneButtonClick = numberOneButtonClick;
    this.numberSevenButtonClick = numberSevenButtonClick;
    this.numberSixButtonClick = numberSixButtonClick;
    this.numberThreeButtonClick = numberThreeButtonClick;
    this.numberTwoButtonClick = numberTwoButtonClick;
    this.numberZeroButtonClick = numberZeroButtonClick;
    this.pgdbButtonClick = pgdbButtonClick;
    this.pgupButtonClick = pgupButtonClick;
    this.subtractionButtonClick = subtractionButtonClick;
    this.tabButtonClick = tabButtonClick;
    this.toggleArrowKeysPadButtonClick = toggleArrowKeysPadButtonClick;
    this.toggleNumpadButtonClick = toggleNumpadButtonClick;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast applied in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The layout root's layout_ attributes then have no
    // parent to resolve against, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // own root rather than parent. bind needs that root, and parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_num_pad, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static FragmentNumPadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the exception code with id
    // naming the first view not found.
    missingId: {
      // With thirty-four lookups, a layout missing several ids reports only the first one in this
      // order. For example, if both delete_button_click and tab_button_click were absent, the
      // message names delete_button_click, and tab_button_click is never searched.
      id = R.id.additon_button_click;
      Button additonButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (additonButtonClick == null) {
        break missingId;
      }

      id = R.id.arrow_down_button_click;
      ImageButton arrowDownButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownButtonClick == null) {
        break missingId;
      }

      id = R.id.arrow_left_button_click;
      ImageButton arrowLeftButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftButtonClick == null) {
        break missingId;
      }

      id = R.id.arrow_right_button_click;
      ImageButton arrowRightButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightButtonClick == null) {
        break missingId;
      }

      id = R.id.arrow_up_button_click;
      ImageButton arrowUpButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpButtonClick == null) {
        break missingId;
      }

      id = R.id.arrows_keypad_layout;
      // The found view is cast to LinearLayoutCompat on assignment. A view with this id but
      // another class throws ClassCastException here instead of the missing-view exception, and
      // the same holds for every typed lookup below.
      LinearLayoutCompat arrowsKeypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowsKeypadLayout == null) {
        break missingId;
      }

      id = R.id.delete_button_click;
      Button deleteButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonClick == null) {
        break missingId;
      }

      id = R.id.devision_button_click;
      Button devisionButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (devisionButtonClick == null) {
        break missingId;
      }

      id = R.id.end_button_click;
      Button endButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (endButtonClick == null) {
        break missingId;
      }

      id = R.id.enter_button_click;
      Button enterButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (enterButtonClick == null) {
        break missingId;
      }

      id = R.id.equal_button_click;
      Button equalButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (equalButtonClick == null) {
        break missingId;
      }

      id = R.id.esc_button_click;
      Button escButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (escButtonClick == null) {
        break missingId;
      }

      id = R.id.home_button_click;
      Button homeButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonClick == null) {
        break missingId;
      }

      id = R.id.insert_button_click;
      Button insertButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (insertButtonClick == null) {
        break missingId;
      }

      id = R.id.mouse_controls_container_numpad;
      FrameLayout mouseControlsContainerNumpad = ViewBindings.findChildViewById(rootView, id);
      if (mouseControlsContainerNumpad == null) {
        break missingId;
      }

      id = R.id.multiplication_button_click;
      Button multiplicationButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (multiplicationButtonClick == null) {
        break missingId;
      }

      id = R.id.num_keypad_layout;
      // The search covers views below rootView, never rootView itself. So this can only match the
      // nested ConstraintLayout, never the root, even though both are ConstraintLayouts.
      ConstraintLayout numKeypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (numKeypadLayout == null) {
        break missingId;
      }

      id = R.id.number_dot_button_click;
      Button numberDotButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberDotButtonClick == null) {
        break missingId;
      }

      id = R.id.number_eight_button_click;
      Button numberEightButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberEightButtonClick == null) {
        break missingId;
      }

      id = R.id.number_five_button_click;
      Button numberFiveButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberFiveButtonClick == null) {
        break missingId;
      }

      id = R.id.number_four_button_click;
      Button numberFourButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberFourButtonClick == null) {
        break missingId;
      }

      id = R.id.number_nine_button_click;
      Button numberNineButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberNineButtonClick == null) {
        break missingId;
      }

      id = R.id.number_one_button_click;
      Button numberOneButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberOneButtonClick == null) {
        break missingId;
      }

      id = R.id.number_seven_button_click;
      Button numberSevenButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberSevenButtonClick == null) {
        break missingId;
      }

      id = R.id.number_six_button_click;
      Button numberSixButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberSixButtonClick == null) {
        break missingId;
      }

      id = R.id.number_three_button_click;
      Button numberThreeButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberThreeButtonClick == null) {
        break missingId;
      }

      id = R.id.number_two_button_click;
      Button numberTwoButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoButtonClick == null) {
        break missingId;
      }

      id = R.id.number_zero_button_click;
      Button numberZeroButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (numberZeroButtonClick == null) {
        break missingId;
      }

      id = R.id.pgdb_button_click;
      Button pgdbButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (pgdbButtonClick == null) {
        break missingId;
      }

      id = R.id.pgup_button_click;
      Button pgupButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (pgupButtonClick == null) {
        break missingId;
      }

      id = R.id.subtraction_button_click;
      Button subtractionButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (subtractionButtonClick == null) {
        break missingId;
      }

      id = R.id.tab_button_click;
      Button tabButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (tabButtonClick == null) {
        break missingId;
      }

      id = R.id.toggle_arrow_keys_pad_button_click;
      ImageButton toggleArrowKeysPadButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrowKeysPadButtonClick == null) {
        break missingId;
      }

      id = R.id.toggle_numpad_button_click;
      ImageButton toggleNumpadButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (toggleNumpadButtonClick == null) {
        break missingId;
      }

      // Positional call following the constructor's parameter order. The cast of the root to
      // ConstraintLayout is checked only here, after all thirty-four lookups have passed.
      return new FragmentNumPadBinding((ConstraintLayout) rootView, additonButtonClick,
          arrowDownButtonClick, arrowLeftButtonClick, arrowRightButtonClick, arrowUpButtonClick,
          arrowsKeypadLayout, deleteButtonClick, devisionButtonClick, endButtonClick,
          enterButtonClick, equalButtonClick, escButtonClick, homeButtonClick, insertButtonClick,
          mouseControlsContainerNumpad, multiplicationButtonClick, numKeypadLayout,
          numberDotButtonClick, numberEightButtonClick, numberFiveButtonClick, numberFourButtonClick,
          numberNineButtonClick, numberOneButtonClick, numberSevenButtonClick, numberSixButtonClick,
          numberThreeButtonClick, numberTwoButtonClick, numberZeroButtonClick, pgdbButtonClick,
          pgupButtonClick, subtractionButtonClick, tabButtonClick, toggleArrowKeysPadButtonClick,
          toggleNumpadButtonClick);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name string;
    // for example, a missing tab button yields a message ending in id/tab_button_click.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem as a NullPointerException carrying that name, so callers never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
