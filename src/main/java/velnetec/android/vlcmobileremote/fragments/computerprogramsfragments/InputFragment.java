/*
 * Builds the combined touchpad-and-keyboard screen. A touch area and a scroll strip drive mouse
 * gesture listeners, and a hidden edit text, the soft keyboard and three toggleable rows of extra,
 * modifier and function keys send key input. onCreateView only looks up views and starts
 * InitialSetup, whose onPostExecute does all listener wiring on the main thread, so the listener
 * fields stay null until it runs. Sensitivity and scroll-direction settings are read from
 * VMRApplication.SH at setup and again whenever the mouse settings dialog is dismissed while the
 * fragment is resumed. A registered soft-keyboard listener owns isSoftKeypadVisible and resets the
 * key rows and toggle label each time the keyboard appears or disappears.
 */
package velnetec.android.vlcmobileremote.fragments.computerprogramsfragments;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.adapters.MouseGesturesInfoAdapter;
import velnetec.android.vlcmobileremote.helper.InAppPurchaseHelper;
import velnetec.android.vlcmobileremote.helper.ThemeChangeHelper;
import velnetec.android.vlcmobileremote.tools.CustomActionBarActivity;
import velnetec.android.vlcmobileremote.tools.MouseSettingsDialog;
import velnetec.android.vlcmobileremote.tools.RemoteScreenInterstitialHelper;
import velnetec.android.vlcmobileremote.tools.ShowPurchasePremiumDialog;
import velnetec.android.vlcmobileremote.tools.SoftKeypadInputHelper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.vmrremote.KeyboardInputHelper;
import com.velnetec.vmrremote.Tools.EditTextWithBackSpace;
import com.velnetec.vmrremote.Tools.GestureRecognizer;
import com.velnetec.vmrremote.Tools.GestureTypeListenerForMouse;
import com.velnetec.vmrremote.Tools.GestureTypeListenerForMouseScroll;
import com.velnetec.vmrremote.Tools.KeyboardUtils;

public class InputFragment extends Fragment implements View.OnClickListener {

    RecyclerView infoRecyclerView;
    View mousePadView;
    View mouseScrollView;
    GestureRecognizer gestureRecognizer;
    GestureRecognizer mouseScrollerGestureRecognizer;
    ConstraintLayout extraKeysLayout;
    ConstraintLayout modKeysLayout;
    ConstraintLayout functionKeysLayout;
    Button toggleExtraKeys;
    EditTextWithBackSpace keyboardInputEditText;
    ImageButton toggleSoftKeyboard;
    ImageButton mouseSettingsButton;
    /**
     * Written only by the keyboard visibility listener; toggleKeyboard and onPause read it to
     * decide between showing and hiding the soft keyboard.
     */
    boolean isSoftKeypadVisible = false;
    MouseGesturesInfoAdapter gCAdapter;
    GestureTypeListenerForMouse gestureTypeListenerForMouse;
    GestureTypeListenerForMouseScroll gestureTypeListenerForMouseScroll;

    SoftKeypadInputHelper softKeypadInputHelper;
    KeyboardUtils.SoftKeyboardToggleListener keyboardToggleListener;
    /**
     * One dialog instance is kept for the fragment's lifetime; its dismissed callback is installed
     * in onResume and cleared in onPause.
     */
    MouseSettingsDialog mouseSettingsDialog = new MouseSettingsDialog();
    /**
     * Read once at the end of InitialSetup, where true hides both the shortcuts toggle and the
     * soft-keyboard toggle.
     */
    boolean shouldDisableKeyPad = false;
    public InputFragment() {
    }

    public static InputFragment newInstance(String param1) {
        InputFragment fragment = new InputFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input, container, false);
        mousePadView = view.findViewById(R.id.touch_view);
        mouseScrollView = view.findViewById(R.id.mouse_scroll_view);
        extraKeysLayout = (ConstraintLayout) view.findViewById(R.id.keyboard_extra_keys_layout);
        modKeysLayout = (ConstraintLayout) view.findViewById(R.id.keyboard_mod_and_other_keys_layout);
        functionKeysLayout = (ConstraintLayout) view.findViewById(R.id.keyboard_functions_keys_layout);
        keyboardInputEditText = (EditTextWithBackSpace) view.findViewById(R.id.keyboard_input_edit_text);
        toggleSoftKeyboard = (ImageButton) view.findViewById(R.id.toggle_keyboard_button);
        mouseSettingsButton = (ImageButton) view.findViewById(R.id.mouse_settings_button);
        toggleExtraKeys = (Button) view.findViewById(R.id.toggle_shortcuts_button);
        // Runs on the shared thread-pool executor rather than the default serial one, so it does
        // not wait behind other AsyncTasks; the view returned below has no listeners attached yet.
        new InitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle oldInstanceState) {
        super.onSaveInstanceState(oldInstanceState);
        // Empties the bundle after the superclass has written to it, so whatever was put in it is
        // not handed back when the fragment is recreated.
        oldInstanceState.clear();
    }

    /**
     * Splits setup into a background step that only constructs the scroll listener and a
     * main-thread step that touches views; doInBackground passes the root view through unchanged
     * to onPostExecute.
     */
    public class InitialSetup extends AsyncTask<View, Integer, View> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected View doInBackground(View... args) {
            gestureTypeListenerForMouseScroll = new GestureTypeListenerForMouseScroll();
            return args[0];
        }
        @Override
        protected void onPostExecute(View result) {
            mouseSettingsButton.setOnClickListener(InputFragment.this);
            // Icons and click listeners are attached here rather than in onCreateView, so the
            // buttons do nothing until this step has run.
            getKBExtraKeysButtons(result);
            setUpRecyclerView(result);

            if (ThemeChangeHelper.isDarkTheme()) {
                toggleSoftKeyboard.setImageDrawable(ContextCompat.getDrawable(result.getContext(),R.drawable.ic_keyboard_white));
                mouseSettingsButton.setImageDrawable(ContextCompat.getDrawable(result.getContext(),R.drawable.ic_action_settings));
            }else {
                toggleSoftKeyboard.setImageDrawable(ContextCompat.getDrawable(result.getContext(),R.drawable.ic_keyboard));
                mouseSettingsButton.setImageDrawable(ContextCompat.getDrawable(result.getContext(),R.drawable.round_settings_black_24));
            }

            // The soft-keypad helper gates typed text on the mouse-and-keyboard flag alone.
            softKeypadInputHelper = new SoftKeypadInputHelper(keyboardInputEditText, new SoftKeypadInputHelper.SoftKeypadInputHelperListener() {
                @Override
                public void vibrateForcefully() {
                }

                @Override
                public boolean isMouseControlsPurchased() {
                    if (VMRApplication.IsMouseAndKeyboardControlsEnabled()) {
                        return true;
                    }
                    return false;
                }

                @Override
                public void showPurchaseMessage() {
                    new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("mousekeyboardcontrols"));
                }
            });

            // This listener reports the controls as purchased for a PC/Mac remote regardless of
            // the flag, so only other remote types are gated by IsMouseAndKeyboardControlsEnabled.
            gestureTypeListenerForMouse = new GestureTypeListenerForMouse(new GestureTypeListenerForMouse.GestureTypeListenerForMouseListeners() {
                @Override
                public void vibrateForcefully() {
                    VMRApplication.SH.vibrateForcefully();
                }

                @Override
                public boolean isMouseControlsPurchased() {
                    if (!VMRApplication.IsPCMacRemote(getActivity())) {
                        if (VMRApplication.IsMouseAndKeyboardControlsEnabled()) {
                            return true;
                        }
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public void showFullScreenAd() {
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                }

                @Override
                public void showPurchaseMessage() {
                    new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("mousekeyboardcontrols"));
                }
            });
            result.findViewById(R.id.toggle_keyboard_button).setOnClickListener(InputFragment.this);
            result.findViewById(R.id.toggle_shortcuts_button).setOnClickListener(InputFragment.this);
            // The left button gets the listener as a touch listener, so it receives every motion
            // event, while the right button gets it only as a click listener.
            result.findViewById(R.id.mouse_left_button).setOnTouchListener(gestureTypeListenerForMouse);
            result.findViewById(R.id.mouse_right_button).setOnClickListener(gestureTypeListenerForMouse);
            // Created after gestureTypeListenerForMouse exists because the recognizer is handed
            // that listener; the scroll strip below uses the scroll listener built in
            // doInBackground.
            gestureRecognizer = new GestureRecognizer(getActivity(), mousePadView, gestureTypeListenerForMouse);

            mouseScrollerGestureRecognizer = new GestureRecognizer(getActivity(), mouseScrollView, gestureTypeListenerForMouseScroll);
            gestureTypeListenerForMouse.mouseMoveSensitivity = VMRApplication.SH.getMouseSensitivitySetting();
            gestureTypeListenerForMouse.mouseScrollSensitivity = VMRApplication.SH.getScrollSensitivitySetting();
            gestureTypeListenerForMouse.reverseScrollDirection = VMRApplication.SH.getReverseMouseScrollDirection();

            // The scroll strip copies the scroll sensitivity already loaded into the mouse
            // listener instead of reading the setting again; the dismiss callback in onResume
            // repeats the same copy.
            gestureTypeListenerForMouseScroll.mouseScrollSensitivity = gestureTypeListenerForMouse.mouseScrollSensitivity;
            gestureTypeListenerForMouseScroll.reverseScrollDirection = VMRApplication.SH.getReverseMouseScrollDirection();

            // Kept in a field so onDestroyView can unregister exactly this instance.
            keyboardToggleListener = getKeyBoardVisibilityListener();
            KeyboardUtils.addKeyboardToggleListener(getActivity(), keyboardToggleListener);

            if (shouldDisableKeyPad) {
                toggleExtraKeys.setVisibility(View.GONE);
                toggleSoftKeyboard.setVisibility(View.GONE);
            }else {
                toggleExtraKeys.setVisibility(View.VISIBLE);
                toggleSoftKeyboard.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Gathers the 21 text key buttons into one array so a single loop sets this fragment as their
     * click listener; the four arrow image buttons are wired one by one. onClick forwards all of
     * them through its final branch. When adding a key, grow the array and fill the new slot,
     * because the loop calls setOnClickListener on every element.
     */
    private void getKBExtraKeysButtons(View rootView) {
        Button buttonFor[] = new Button[21];
        buttonFor[0] = rootView.findViewById(R.id.esc_button);
        buttonFor[1] = rootView.findViewById(R.id.shift_button);
        buttonFor[2] = rootView.findViewById(R.id.tab_button);
        buttonFor[3] = rootView.findViewById(R.id.copy_button);

        ImageButton upArrowButton  = rootView.findViewById(R.id.up_arrow_button);
        upArrowButton.setOnClickListener(this);

        buttonFor[4] = rootView.findViewById(R.id.paste_button);

        buttonFor[5] = rootView.findViewById(R.id.ctrl_button);
        buttonFor[6] = rootView.findViewById(R.id.win_button);
        buttonFor[7] = rootView.findViewById(R.id.alt_button);
        ImageButton leftArrowButton  = rootView.findViewById(R.id.left_arrow_button);
        leftArrowButton.setOnClickListener(this);

        ImageButton downArrowButton  = rootView.findViewById(R.id.down_arrow_button);
        ImageButton rightArrowButton  = rootView.findViewById(R.id.right_arrow_button);
        downArrowButton.setOnClickListener(this);
        rightArrowButton.setOnClickListener(this);

        buttonFor[8] = rootView.findViewById(R.id.f1_button);
        buttonFor[9] = rootView.findViewById(R.id.f2_button);
        buttonFor[10] = rootView.findViewById(R.id.f3_button);
        buttonFor[11] = rootView.findViewById(R.id.f4_button);
        buttonFor[12] = rootView.findViewById(R.id.f4_button);
        buttonFor[13] = rootView.findViewById(R.id.f5_button);
        buttonFor[14] = rootView.findViewById(R.id.f6_button);
        buttonFor[15] = rootView.findViewById(R.id.f7_button);
        buttonFor[16] = rootView.findViewById(R.id.f8_button);
        buttonFor[17] = rootView.findViewById(R.id.f9_button);
        buttonFor[18] = rootView.findViewById(R.id.f10_button);
        buttonFor[19] = rootView.findViewById(R.id.f11_button);
        buttonFor[20] = rootView.findViewById(R.id.f12_button);

        for (Button r : buttonFor) {
            r.setOnClickListener(this);
        }

        //failures while loading the arrow icons are ignored
        try {
            // Light theme uses the dark arrow drawables and dark theme the white ones.
            if (!ThemeChangeHelper.isDarkTheme()) {
                upArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_up));
                leftArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_left));
                downArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_down));
                rightArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_right));

            }else {
                upArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_up_white));
                leftArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_left_white));
                downArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_down_white));
                rightArrowButton.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(),R.drawable.ic_arrow_right_white));
            }
        }catch (Exception e){

        }

    }

    /**
     * A one-column GridLayoutManager lays the gesture help items out as a single vertical list;
     * the adapter is built from the view's context only.
     */
    void setUpRecyclerView(View view) {
        infoRecyclerView = (RecyclerView) view.findViewById(R.id.info_recycler_view);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),1);
        infoRecyclerView.setLayoutManager(layoutManager);
        gCAdapter = new MouseGesturesInfoAdapter(view.getContext());
        infoRecyclerView.setAdapter(gCAdapter);
        gCAdapter.notifyDataSetChanged();

    }

    /**
     * Chooses show or hide from isSoftKeypadVisible, which the visibility listener keeps current,
     * so successive taps alternate.
     */
    void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isSoftKeypadVisible) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; once the listener
            // reports it shown, the next tap takes the hide branch.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }else {
            try {
                // Hiding needs the edit text's window token; any failure is only printed, so the
                // tap then has no effect.
                imm.hideSoftInputFromWindow(keyboardInputEditText.getWindowToken(), 0);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Label kept by the two toggle branches below that do not assign their own.
        String togglePadButtonText = "Fn";

        if (v.getId() == R.id.mouse_settings_button) {
            mouseSettingsDialog.show(getActivity().getFragmentManager(),"mousesettingsdialog");

        }else if (v.getId() == R.id.toggle_keyboard_button) {
            toggleKeyboard();

        }else if (v.getId() == R.id.toggle_shortcuts_button) {
            // Cycles three states. Starting from the keyboard-hidden layout (extra GONE, function
            // GONE, modifier VISIBLE, label MK): a tap shows the extra row, label Fn; the next tap
            // falls to the last branch, swapping modifier for function, label H; the next matches
            // the second branch, hiding function and extra and showing modifier, label MK, which
            // is the start again.
            if (extraKeysLayout.getVisibility() == View.GONE) {
                extraKeysLayout.setVisibility(View.VISIBLE);

            }else if (modKeysLayout.getVisibility() == View.GONE && functionKeysLayout.getVisibility() == View.VISIBLE) {
                functionKeysLayout.setVisibility(View.GONE);
                modKeysLayout.setVisibility(View.VISIBLE);
                extraKeysLayout.setVisibility(View.GONE);
                togglePadButtonText = "MK";//mouse+keyboards
            }else if (functionKeysLayout.getVisibility() == View.VISIBLE) {
                functionKeysLayout.setVisibility(View.GONE);
                modKeysLayout.setVisibility(View.VISIBLE);
            }else {
                modKeysLayout.setVisibility(View.GONE);
                functionKeysLayout.setVisibility(View.VISIBLE);
                togglePadButtonText = "H";
            }

        }else {
            // Every other view routed here, such as the extra, modifier, arrow and function keys,
            // reaches KeyboardInputHelper only when mouse and keyboard controls are enabled;
            // otherwise the purchase dialog for that product is shown.
            if (VMRApplication.IsMouseAndKeyboardControlsEnabled()) {
                KeyboardInputHelper.GetInstance().onClick(v);

            }else {
                new ShowPurchasePremiumDialog(getActivity(), InAppPurchaseHelper.getInstance(getActivity()).getInAppProduct("mousekeyboardcontrols"));

            }
            // Returns early so key clicks never reach the label update.
            return;
        }


        if (v.getId() == R.id.toggle_shortcuts_button) {//only the shortcuts toggle updates its label
            toggleExtraKeys.setText(togglePadButtonText);
        }
    }

    /**
     * Set only when the host is a CustomActionBarActivity and cleared in onDetach; the visibility
     * listener uses it as the context for the keyboard icon.
     */
    protected CustomActionBarActivity mActivity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomActionBarActivity) {
            mActivity = (CustomActionBarActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView and nulled, so a later call skips the removal.
        if (keyboardToggleListener != null) {
            KeyboardUtils.removeKeyboardToggleListener(keyboardToggleListener);
            keyboardToggleListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ResumeCalled", "input");

        // Installed on resume and cleared on pause, so dismissing the dialog re-reads all three
        // settings into both gesture listeners only while the fragment is in the foreground.
        mouseSettingsDialog.dismissed = () -> {
            gestureTypeListenerForMouse.mouseMoveSensitivity = VMRApplication.SH.getMouseSensitivitySetting();
            gestureTypeListenerForMouse.mouseScrollSensitivity = VMRApplication.SH.getScrollSensitivitySetting();
            gestureTypeListenerForMouse.reverseScrollDirection = VMRApplication.SH.getReverseMouseScrollDirection();

            gestureTypeListenerForMouseScroll.mouseScrollSensitivity = gestureTypeListenerForMouse.mouseScrollSensitivity;
            gestureTypeListenerForMouseScroll.reverseScrollDirection = VMRApplication.SH.getReverseMouseScrollDirection();
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        mouseSettingsDialog.dismissed = null;
        // Hides the soft keyboard on pause only if the listener last reported it as shown.
        if (isSoftKeypadVisible) {
            ((InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    keyboardInputEditText.getWindowToken(), 0);
        }
    }

    /**
     * The returned listener is the only writer of isSoftKeypadVisible; on every show or hide it
     * clears the edit text and resets the key rows.
     */
    private KeyboardUtils.SoftKeyboardToggleListener getKeyBoardVisibilityListener() {
        return isVisible -> {
            keyboardInputEditText.setText("");
            isSoftKeypadVisible = isVisible;
            // Shown: extra and modifier rows visible, function row hidden, label Fn, which puts
            // the shortcuts toggle in the state whose next tap swaps modifier for function keys.
            if (isSoftKeypadVisible) {
                extraKeysLayout.setVisibility(View.VISIBLE);
                functionKeysLayout.setVisibility(View.GONE);
                modKeysLayout.setVisibility(View.VISIBLE);
                toggleExtraKeys.setText("Fn");
                keyboardInputEditText.requestFocus();

            }else {
                // Hidden: only the modifier row stays, labelled MK, so the next toggle tap brings
                // the extra row back; the keyboard icon is reset for the current theme.
                extraKeysLayout.setVisibility(View.GONE);
                functionKeysLayout.setVisibility(View.GONE);
                modKeysLayout.setVisibility(View.VISIBLE);
                toggleExtraKeys.setText("MK");
                keyboardInputEditText.clearFocus();

                if (ThemeChangeHelper.isDarkTheme()) {
                    toggleSoftKeyboard.setImageDrawable(ContextCompat.getDrawable(mActivity,R.drawable.ic_keyboard_white));
                }else {
                    toggleSoftKeyboard.setImageDrawable(ContextCompat.getDrawable(mActivity,R.drawable.ic_keyboard));
                }

                // An interstitial follows hiding the keyboard only when ads are not removed, the
                // user is flagged as having seen ads, and one is already loaded.
                if (!VMRApplication.isAdsRemoved() && VMRApplication.SH.IsAdSeenUser() && RemoteScreenInterstitialHelper.getInstance(getActivity()).isAdLoaded()) {
                    RemoteScreenInterstitialHelper.getInstance(getActivity()).showAd();
                }
            }
        };
    }
}
